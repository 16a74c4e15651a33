// Stand-in for the maker's framework (stark.common.basic.media), not served: one file of the
// phone's MediaStore.
package stark.common.basic.media;

public class MediaInfo {
    private String path;
    private String name;
    private String uri;
    private long size;
    private long dateModified;
    private String mimeType;
    private boolean selected;

    public MediaInfo(String path, String name, String uri, long size, long dateModified, String mimeType) {
        this.path = path;
        this.name = name;
        this.uri = uri;
        this.size = size;
        this.dateModified = dateModified;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    /** The content uri of this row, as a string. */
    public String getUri() {
        return uri;
    }

    public long getSize() {
        return size;
    }

    /** Milliseconds. */
    public long getDateModified() {
        return dateModified;
    }

    public String getMimeType() {
        return mimeType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
