// Stand-in for the maker's framework (stark.common.basic.media), not served: one audio file.
package stark.common.basic.media.bean;

import stark.common.basic.media.MediaInfo;

public class AudioBean extends MediaInfo {
    private long duration;

    public AudioBean(String path, String name, String uri, long size, long dateModified, String mimeType, long duration) {
        super(path, name, uri, size, dateModified, mimeType);
        this.duration = duration;
    }

    /** Milliseconds. */
    public long getDuration() {
        return duration;
    }
}
