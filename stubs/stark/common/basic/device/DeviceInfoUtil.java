// Stand-in for the maker's framework helper (stark.common.basic), not served.
package stark.common.basic.device;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/** Device facts from Build and the display. */
public class DeviceInfoUtil {
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceDevice() {
        return Build.DEVICE;
    }

    /** The serial where the app may read it, else the legacy field. */
    @SuppressWarnings("deprecation")
    public static String getDeviceSerial() {
        try {
            return Build.getSerial();
        } catch (SecurityException e) {
            return Build.SERIAL;
        }
    }

    public static String getDeviceAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getDeviceWidth(Context context) {
        return realMetrics(context).widthPixels;
    }

    public static int getDeviceHeight(Context context) {
        return realMetrics(context).heightPixels;
    }

    /** Height to width as whole numbers, e.g. 2340x1080 gives "13:6". */
    public static String getHWRate(int width, int height) {
        int gcd = gcd(width, height);
        if (gcd == 0) return "";
        return (height / gcd) + ":" + (width / gcd);
    }

    private static int gcd(int a, int b) {
        return b == 0 ? a : gcd(b, a % b);
    }

    private static DisplayMetrics realMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
