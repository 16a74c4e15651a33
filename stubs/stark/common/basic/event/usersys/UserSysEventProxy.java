// Plain stand-in for the maker's billing service (stark.common.basic.event.usersys), not served
// and not rebuilt: no purchase can be made, so it answers unpaid. Free uses that the code grants
// stay in force; past them it tells the user the feature is for members. Only test code may set
// it to paid (setMember).
package stark.common.basic.event.usersys;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

public class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();
    private boolean mMember;

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    /** For tests only: whether the user counts as having paid. */
    public void setMember(boolean member) {
        mMember = member;
    }

    /** A feature for members only: calls back only for a member. */
    public void payEvent(Activity activity, IUserSysEvent.IPayEventCallback callback) {
        if (mMember) {
            callback.onPayOk(true);
        } else {
            tellMembersOnly(activity);
        }
    }

    /** Calls back while the caller says freeNum leaves room, or for a member. */
    public void payEventWithFreeNum(Activity activity, String key, int freeNum,
                                    IUserSysEvent.IPayEventFreeNumCallback callback) {
        if (mMember) {
            callback.onPayOk(true);
        } else if (callback.hasRemainFreeNum(freeNum)) {
            callback.onPayOk(false);
        } else {
            tellMembersOnly(activity);
        }
    }

    /** Counts each use of key and calls back for the first freeNum of them, or for a member. */
    public void payEventWithFreeNumOfTimes(Activity activity, String key, int freeNum,
                                           IUserSysEvent.IPayEventCallback callback) {
        if (mMember) {
            callback.onPayOk(true);
            return;
        }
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
