// Stand-in for the maker's framework helper (stark.common.basic), not served.
package stark.common.basic.utils;

/** Maps a seek bar's progress onto a value range. */
public class ProgressConvertUtil {

    /** 0 gives min, maxProgress gives max, linear between. */
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
