/*
 * Builds a phone-status page with three animated ring gauges (CPU, memory, storage) and three
 * entries to detail screens. initView registers this fragment as the click listener, and
 * onClickCallback maps the clicked id to an activity class. initData fills the gauges: the CPU
 * value is a fixed number, while memory and storage are the free share of the total, rounded to a
 * whole percent.
 */
package flc.ast.fragment;

import android.app.ActivityManager;
import android.os.StatFs;
import android.view.View;

import flc.ast.activity.DeviceInfoActivity;
import flc.ast.activity.NetworkInfoActivity;
import flc.ast.activity.ScreenInfoActivity;
import flc.ast.databinding.FragmentPhoneInfoBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.EventStatProxy;

import milazo.whbc.kschtr.R;

public class PhoneInfoFragment extends BaseNoModelFragment<FragmentPhoneInfoBinding> {

    @Override
    public int getPageType() {
        // Returns the page type value the base class asks for; the value is kept as given.
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_phone_info;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.titleBar);
        mDataBinding.deviceInfoView.setOnClickListener(this);
        mDataBinding.networkInfoView.setOnClickListener(this);
        mDataBinding.screenInfoView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The CPU gauge is not measured: it always shows 30 percent.
        int progress = 30;

        mDataBinding.cpuProgress.setProgColor(R.color.cpv_cpu_color);
        mDataBinding.cpuProgress.setProgWidth(10);
        mDataBinding.cpuProgress.setBackColor(R.color.cpv_battery_color);
        mDataBinding.cpuProgress.setBackWidth(10);
        // Animates the ring up to the value over 2000 ms; the memory and storage gauges use the
        // same timing.
        mDataBinding.cpuProgress.setProgress(progress, 2000L);

        mDataBinding.cpuPercent.setText(progress + "%");

        ActivityManager.MemoryInfo info = StorageUtil.getRAMInfo(mContext);
        // Available RAM divided by total RAM, times 100, formatted with no decimals and parsed
        // back. Java's formatter rounds half up, so 3 GB free of 8 GB gives 37.5, then "38", then
        // 38. The gauge shows free memory, not used memory.
        progress = Integer.parseInt(String.format("%.0f", info.availMem * 1.0 / info.totalMem * 100));

        mDataBinding.memoryPercent.setText(progress + "%");
        mDataBinding.memoryProgress.setProgColor(R.color.cpv_memory_color);
        mDataBinding.memoryProgress.setProgWidth(10);
        mDataBinding.memoryProgress.setBackColor(R.color.cpv_battery_color);
        mDataBinding.memoryProgress.setBackWidth(10);
        mDataBinding.memoryProgress.setProgress(progress, 2000L);

        StatFs storage = StorageUtil.getExternalMemory();
        // Same rounding as for memory, applied to the external storage's available and total
        // bytes. The formatted string is kept so the label and the gauge show the same number.
        String storageFree = String.format("%.0f", storage.getAvailableBytes() * 1.0 / storage.getTotalBytes() * 100);
        progress = Integer.parseInt(storageFree);

        mDataBinding.storagePercent.setText(storageFree + "%");
        mDataBinding.storageProgress.setProgColor(R.color.cpv_store_color);
        mDataBinding.storageProgress.setProgWidth(10);
        mDataBinding.storageProgress.setBackColor(R.color.cpv_battery_color);
        mDataBinding.storageProgress.setBackWidth(10);
        mDataBinding.storageProgress.setProgress(progress, 2000L);
    }

    @Override
    public void onClickCallback(View v) {
        Class<?> cls = null;
        // Each known id picks one detail activity; any other id leaves cls null.
        switch (v.getId()) {
            case R.id.ivPhoneInfoDeviceInfo:
                cls = DeviceInfoActivity.class;
                break;
            case R.id.ivPhoneInfoNetworkInfo:
                cls = NetworkInfoActivity.class;
                break;
            case R.id.ivPhoneInfoScreenInfo:
                cls = ScreenInfoActivity.class;
                break;
        }
        // An id not in the switch starts nothing.
        if (cls == null) return;

        startActivity(cls);
    }

}
