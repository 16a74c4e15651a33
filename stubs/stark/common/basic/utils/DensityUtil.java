// Stand-in for the maker's framework helper (stark.common.basic), not served.
package stark.common.basic.utils;

import android.content.Context;

/** The screen's size in pixels. */
public class DensityUtil {
    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
