/*
 * Shows the device's model, device name, serial and Android version, read once from DeviceInfoUtil
 * when the screen loads, with a back button that finishes it.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityDeviceInfoBinding;

import stark.common.basic.device.DeviceInfoUtil;

import milazo.whbc.kschtr.R;

public class DeviceInfoActivity extends BaseAc<ActivityDeviceInfoBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_device_info;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // Each label is filled only in initData, so the values do not refresh while the screen
        // stays open.
        mDataBinding.tvDeviceModel.setText(DeviceInfoUtil.getDeviceModel());
        mDataBinding.tvDeviceName.setText(DeviceInfoUtil.getDeviceDevice());
        mDataBinding.tvDeviceSerial.setText(DeviceInfoUtil.getDeviceSerial());
        mDataBinding.tvAndroidVersion.setText(DeviceInfoUtil.getDeviceAndroidVersion());
    }

}
