// Stand-in for the maker's framework helper (stark.common.basic), not served: media facts read
// with the framework's MediaMetadataRetriever.
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

import stark.common.basic.media.MediaMetadataInfo;

public class MediaUtil {

    /** Milliseconds; 0 when the file can't be read. */
    public static long getDuration(String path) {
        MediaMetadataInfo info = getMediaMetadataInfo(path);
        return info == null ? 0 : info.getDuration();
    }

    /** Null when the file can't be read. */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return new MediaMetadataInfo(num(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH),
                    num(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT),
                    num(retriever, MediaMetadataRetriever.METADATA_KEY_BITRATE),
                    num(retriever, MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static int num(MediaMetadataRetriever retriever, int key) {
        String value = retriever.extractMetadata(key);
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
