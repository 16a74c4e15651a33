// Stand-in for the maker's framework bean (stark.common.basic.bean), not served: one contact.
package stark.common.basic.bean;

public class ContactInfo {
    private String name;
    private String phone;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
