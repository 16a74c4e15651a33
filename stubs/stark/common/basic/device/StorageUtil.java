// Stand-in for the maker's framework helper (stark.common.basic), not served.
package stark.common.basic.device;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

/** RAM and storage figures of the phone. */
public class StorageUtil {
    public static ActivityManager.MemoryInfo getRAMInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }

    public static StatFs getExternalMemory() {
        return new StatFs(Environment.getExternalStorageDirectory().getPath());
    }

    public static StatFs getInternalMemory() {
        return new StatFs(Environment.getDataDirectory().getPath());
    }
}
