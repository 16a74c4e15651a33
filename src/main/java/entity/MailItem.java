package entity;

/**
 * One selectable entry of the selection screens: a picture or video (path, name) or a contact
 * (name, phone).
 */
public class MailItem {
    public boolean selected;
    public String path;
    public String name;
    public String phone;
}
