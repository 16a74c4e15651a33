package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.Utils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;

/**
 * The phone's part for runs and tests under Robolectric: memory and storage figures set through
 * Robolectric's shadows, utilcodex pointed at this test's application, and a main looper that
 * can be run until background work lands.
 */
public class Host {
    public static final long GB = 1L << 30;

    /** 8 GB of RAM with 3 GB free; 64 GB internal with 16 GB free; 128 GB external with 32 GB free. */
    public static Application install() {
        Application app = RuntimeEnvironment.getApplication();
        // state kept in statics outlives a test: utilcodex's application, the last click, the
        // billing answer, FileProvider's folders
        Utils.init(app);
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sLastClick", -1000L);
        ReflectionHelpers.setStaticField(UserSysEventProxy.class, "sInstance", new UserSysEventProxy());
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = 8 * GB;
        info.availMem = 3 * GB;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
        storage(Environment.getDataDirectory().getPath(), 64 * GB, 16 * GB);
        storage(Environment.getExternalStorageDirectory().getPath(), 128 * GB, 32 * GB);
        return app;
    }

    /** The user has paid: billing calls back as for a member (test code only). */
    public static void pay() {
        ReflectionHelpers.setStaticField(UserSysEventProxy.class, "sInstance", new UserSysEventProxy() {
            @Override
            public void payEvent(Activity activity, IUserSysEvent.IPayEventCallback callback) {
                callback.onPayOk(true);
            }

            @Override
            public void payEventWithFreeNum(Activity activity, String key, int freeNum,
                                            IUserSysEvent.IPayEventFreeNumCallback callback) {
                callback.onPayOk(true);
            }
        });
    }

    public static void storage(String path, long total, long available) {
        int block = 4096;
        ShadowStatFs.registerStats(path, (int) (total / block), (int) (available / block), (int) (available / block));
    }

    /** Runs the main looper, giving background threads time to post back, for about ms. */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
