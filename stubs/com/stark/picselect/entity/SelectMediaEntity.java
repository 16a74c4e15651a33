// Stand-in for the maker's picture-select library (com.stark.picselect), not served: one picture
// or video of the phone's MediaStore.
package com.stark.picselect.entity;

public class SelectMediaEntity {
    private String path;
    private String uri;
    private long size;
    private long duration;
    private long dateModified;
    private String mimeType;
    private boolean checked;

    public SelectMediaEntity(String path, String uri, long size, long duration, long dateModified, String mimeType) {
        this.path = path;
        this.uri = uri;
        this.size = size;
        this.duration = duration;
        this.dateModified = dateModified;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }

    public long getDateModified() {
        return dateModified;
    }

    public String getMimeType() {
        return mimeType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
