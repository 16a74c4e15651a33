/*
 * Shows the screen's pixel resolution, physical diagonal size in inches, density scale and aspect
 * ratio. All values are read once in initData.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityScreenInfoBinding;

import stark.common.basic.device.DeviceInfoUtil;

import milazo.whbc.kschtr.R;

/**
 * 屏幕信息
 */
public class ScreenInfoActivity extends BaseAc<ActivityScreenInfoBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_screen_info;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1);
        mDataBinding.ivScreenInfoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        int deviceWidth = DeviceInfoUtil.getDeviceWidth(mContext);
        int deviceHeight = DeviceInfoUtil.getDeviceHeight(mContext);
        mDataBinding.tvResolution.setText(deviceWidth + "x" + deviceHeight);

        float screenSizeInches = getScreenSizeInches(mContext);
        mDataBinding.tvScreenSize.setText("" + screenSizeInches);

        // Uses the system resources rather than this context's; the value is the scale relative to
        // the 160 dpi baseline, so 2.75 means about 440 dpi.
        float density = Resources.getSystem().getDisplayMetrics().density;
        mDataBinding.tvDensity.setText("" + density);

        mDataBinding.tvAspectRatio.setText(DeviceInfoUtil.getHWRate(deviceWidth, deviceHeight));
    }

    /**
     * Divides pixel counts by dots per inch on each axis, then applies Pythagoras. Example: 1080
     * px at 400 xdpi gives 2.7 in, and 2340 px at 400 ydpi gives 5.85 in, so the diagonal is
     * sqrt(7.29 + 34.22), about 6.44 inches.
     */
    public static float getScreenSizeInches(Context context) {
        float xdpi = context.getResources().getDisplayMetrics().xdpi;
        float ydpi = context.getResources().getDisplayMetrics().ydpi;
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
        // Dividing an int by a float gives a float, so fractional inches are kept.
        float x = widthPixels / xdpi;
        float y = heightPixels / ydpi;
        return (float) Math.sqrt(x * x + y * y);
    }
}
