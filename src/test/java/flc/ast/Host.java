package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Map;

import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;

/**
 * The phone's part for runs and tests under Robolectric: memory and storage figures set through
 * Robolectric's shadows, utilcodex pointed at this test's application, and a main looper that
 * can be run until background work lands; and what the tests read off the screen.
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

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The latest toast's text: utilcodex's toasts carry it in their own view. */
    public static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) return text;
        View v = ShadowToast.getLatestToast().getView();
        return ((TextView) (v instanceof TextView ? v : v.findViewById(android.R.id.message))).getText().toString();
    }

    /** Moves the bar as a user's drag does (fromUser true). */
    public static void drag(SeekBar bar, int progress) {
        ReflectionHelpers.callInstanceMethod(bar, "setProgressInternal", ClassParameter.from(int.class, progress),
                ClassParameter.from(boolean.class, true), ClassParameter.from(boolean.class, false));
    }

    /** The row at position, the list laid out on a 1080 x 4000 area. */
    public static View row(RecyclerView rv, int position) {
        int exactly = View.MeasureSpec.EXACTLY;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(4000, exactly));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
