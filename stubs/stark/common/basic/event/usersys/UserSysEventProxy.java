// Plain stand-in for the maker's billing service (stark.common.basic.event.usersys), not served
// and not rebuilt: no purchase can be made, so it answers unpaid. Free uses that the code grants
// stay in force; past them it tells the user the feature is for members. Nothing here answers
// paid.
package stark.common.basic.event.usersys;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

public class UserSysEventProxy {
    private static UserSysEventProxy sInstance = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return sInstance;
    }

    /** A feature for members only: the user is no member, so it never calls back. */
    public void payEvent(Activity activity, IUserSysEvent.IPayEventCallback callback) {
        tellMembersOnly(activity);
    }

    /** Calls back while the caller says freeNum leaves room. */
    public void payEventWithFreeNum(Activity activity, String key, int freeNum,
                                    IUserSysEvent.IPayEventFreeNumCallback callback) {
        if (callback.hasRemainFreeNum(freeNum)) {
            callback.onPayOk(false);
        } else {
            tellMembersOnly(activity);
        }
    }

    /** Counts each use of key and calls back for the first freeNum of them. */
    public void payEventWithFreeNumOfTimes(Activity activity, String key, int freeNum,
                                           IUserSysEvent.IPayEventCallback callback) {
        SharedPreferences sp = activity.getSharedPreferences("user_sys_free_num", Context.MODE_PRIVATE);
        int used = sp.getInt(key, 0);
        if (used < freeNum) {
            sp.edit().putInt(key, used + 1).apply();
            callback.onPayOk(false);
        } else {
            tellMembersOnly(activity);
        }
    }

    private void tellMembersOnly(Activity activity) {
        Toast.makeText(activity, "该功能仅限会员使用", Toast.LENGTH_SHORT).show();
    }
}
