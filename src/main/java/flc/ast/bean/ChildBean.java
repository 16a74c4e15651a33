package flc.ast.bean;

import java.util.Objects;

/**
 * One item of a send or receive record: a file path (or package name), or a contact's name and
 * phone. Items are equal when they hold the same values, whatever their selection.
 */
public class ChildBean {
    private String path;
    private String name;
    private String tell;
    private transient boolean selected;

    public ChildBean(String path) {
        this.path = path;
    }

    public ChildBean(String name, String tell) {
        this.name = name;
        this.tell = tell;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getTell() {
        return tell;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChildBean)) return false;
        ChildBean b = (ChildBean) o;
        return Objects.equals(path, b.path) && Objects.equals(name, b.name) && Objects.equals(tell, b.tell);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, name, tell);
    }
}
