/*
 * Holds an activity and a feature index and, on a successful payment, calls the matching static
 * handler of AlbumDetailActivity with the member flag.
 */
package support;

import flc.ast.activity.AlbumDetailActivity;

import stark.common.basic.event.usersys.IUserSysEvent;

/** Pay callback of AlbumDetailActivity: index 0 recognises an animal, 1 a business licence. */
public class PayCallbackTwo implements IUserSysEvent.IPayEventCallback {
    private final AlbumDetailActivity mActivity;
    private final int mIndex;

    public PayCallbackTwo(AlbumDetailActivity activity, int index) {
        mActivity = activity;
        mIndex = index;
    }

    @Override
    public void onPayOk(boolean isMember) {
        // Only index 0 goes to the animal handler; every other value goes to businessLicensePayOk.
        if (mIndex == 0) {
            AlbumDetailActivity.animalPayOk(mActivity, isMember);
        } else {
            AlbumDetailActivity.businessLicensePayOk(mActivity, isMember);
        }
    }
}
