package flc.ast.bean;

/**
 * An installed app in the send list, known by its package name.
 */
public class ApkBean {
    public String pkgName;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
