// Stand-in for the maker's framework helper (stark.common.basic), not served.
package stark.common.basic.utils;

import android.os.SystemClock;

/** True for a click that comes within 500 ms of the last one taken. */
public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long sLastClick = -MIN_INTERVAL;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        if (now - sLastClick < MIN_INTERVAL) return true;
        sLastClick = now;
        return false;
    }
}
