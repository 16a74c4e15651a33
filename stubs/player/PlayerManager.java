// Replacement for the video player library's manager (not served): the one player playing now.
package player;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class PlayerManager {
    static StandardGSYVideoPlayer sCurrent;

    public static void setCurrent(StandardGSYVideoPlayer player) {
        if (sCurrent != null && sCurrent != player) sCurrent.release();
        sCurrent = player;
    }

    /** Stops and releases the player playing now, if any. */
    public static void release() {
        if (sCurrent != null) {
            sCurrent.release();
            sCurrent = null;
        }
    }
}
