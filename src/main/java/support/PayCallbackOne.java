/*
 * Holds an activity and a feature index and, once payment succeeds, calls the matching static
 * handler of AlbumDetailActivity along with the member flag.
 */
package support;

import flc.ast.activity.AlbumDetailActivity;

import stark.common.basic.event.usersys.IUserSysEvent;

/** Pay callback of AlbumDetailActivity: index 0 recognises a plant, 1 a bank card. */
public class PayCallbackOne implements IUserSysEvent.IPayEventCallback {
    private final AlbumDetailActivity mActivity;
    private final int mIndex;

    public PayCallbackOne(AlbumDetailActivity activity, int index) {
        mActivity = activity;
        mIndex = index;
    }

    @Override
    public void onPayOk(boolean isMember) {
        // Only 0 goes to the plant handler; any other index goes to idCardPayOk.
        if (mIndex == 0) {
            AlbumDetailActivity.plantPayOk(mActivity, isMember);
        } else {
            AlbumDetailActivity.idCardPayOk(mActivity, isMember);
        }
    }
}
