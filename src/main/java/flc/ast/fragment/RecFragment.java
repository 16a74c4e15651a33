/*
 * Offers four recognition entries. A tap on any of them maps to a hint string and a type number
 * from 1 to 4 and requests the image/video and camera permissions with that hint. Once both are
 * granted, it starts ShotRecActivity with the type.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.StringRes;

import flc.ast.activity.ShotRecActivity;
import flc.ast.databinding.FragmentRecBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

import milazo.whbc.kschtr.R;

public class RecFragment extends BaseNoModelFragment<FragmentRecBinding> {

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.ev1Container);
        mDataBinding.plantContainer.setOnClickListener(this);
        mDataBinding.animContainer.setOnClickListener(this);
        mDataBinding.cardContainer.setOnClickListener(this);
        mDataBinding.businessLicenseContainer.setOnClickListener(this);
    }

    /**
     * Both permissions are requested together, and ShotRecActivity starts only from onGranted, so
     * a denial leaves the user on this screen.
     */
    private void goShotTypePage(@StringRes int tips, int type) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO", "android.permission.CAMERA")
            .reqPermissionDesc(getString(tips))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    ShotRecActivity.start(mContext, type);
                }
            }).request();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // Every matching case assigns both locals and the default branch returns, which is what
        // lets the compiler accept their use after the switch.
        @StringRes int tips;
        int recType;
        switch (v.getId()) {
            case R.id.flPlant:
                tips = R.string.rec_req_tips1;
                recType = 1;
                break;
            case R.id.flAnim:
                tips = R.string.rec_req_tips2;
                recType = 2;
                break;
            case R.id.flCard:
                tips = R.string.rec_req_tips3;
                recType = 3;
                break;
            case R.id.flBusinessLicense:
                tips = R.string.rec_req_tips4;
                recType = 4;
                break;
            // Clicks on any other view go to the base class handler and skip the permission
            // request entirely.
            default:
                super.onClick(v);
                return;
        }
        goShotTypePage(tips, recType);
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_rec;
    }
}
