/*
 * Shows the SIM operator, connection type, network and device addresses and the Wi-Fi subnet mask,
 * each read once in initData. getNetworkType picks a label from the active connection: Wi-Fi
 * first, then mobile data split into 2G, 3G or 4G, then Ethernet. getSubnetMask formats the DHCP
 * netmask taken from the Wi-Fi service.
 */
package flc.ast.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityNetworkInfoBinding;

import network.NetworkInfoUtil;

import milazo.whbc.kschtr.R;

public class NetworkInfoActivity extends BaseAc<ActivityNetworkInfoBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_network_info;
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
        // An empty or null operator name means no SIM, and a placeholder text is shown instead.
        if (TextUtils.isEmpty(PhoneUtils.getSimOperatorName())) {
            mDataBinding.tvSimOperator.setText("暂无插入sim卡");
        } else {
            mDataBinding.tvSimOperator.setText(PhoneUtils.getSimOperatorName());
        }
        mDataBinding.tvNetworkType.setText(getNetworkType());
        mDataBinding.tvNetworkAddress.setText(NetworkInfoUtil.getNetworkAddress());
        mDataBinding.tvDeviceAddress.setText(NetworkInfoUtil.getDeviceAddress(mContext, 0));
        mDataBinding.tvSubnetMask.setText(getSubnetMask());
    }

    private String getSubnetMask() {
        WifiManager wifi = (WifiManager) Utils.getApp().getSystemService(Context.WIFI_SERVICE);
        return wifi == null ? "" : Formatter.formatIpAddress(wifi.getDhcpInfo().netmask);
    }

    private String getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Default label when there is no manager or active network, when the active one is
        // unavailable, or when no transport matches.
        String type = "无网络";
        if (null != manager) {
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (null != networkInfo && networkInfo.isAvailable()) {
                NetworkInfo.State wifiState = null;
                NetworkInfo.State mobileState = null;
                NetworkInfo wifiNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (wifiNetworkInfo != null) {
                    wifiState = wifiNetworkInfo.getState();
                }
                //获取2G/3G/4G移动数据卡的连接状态对象
                NetworkInfo mobileNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                String typeName;
                if (mobileNetworkInfo != null) {
                    mobileState = mobileNetworkInfo.getState();
                    typeName = mobileNetworkInfo.getSubtypeName();
                } else {
                    typeName = "";
                }

                // CONNECTING counts as connected for every transport, and Wi-Fi wins even when
                // mobile data is also up.
                if (wifiState != null && (wifiState == NetworkInfo.State.CONNECTED ||
                        wifiState == NetworkInfo.State.CONNECTING)) {
                    //WiFi已连接
                    type = "WIFI";
                } else if (mobileState != null && (mobileState == NetworkInfo.State.CONNECTED ||
                        mobileState == NetworkInfo.State.CONNECTING)) {
                    // 手机移动网络
                    switch (networkInfo.getSubtype()) {
                        // The subtype comes from the active network, not from mobileNetworkInfo;
                        // for example, an active LTE connection gives 4G.
                        case TelephonyManager.NETWORK_TYPE_GPRS: // 2G
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            type = "2G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_UMTS: // 3G
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            type = "3G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE: // 4G
                            type = "4G";
                            break;
                        // Unknown subtypes fall back to the mobile subtype name, matched ignoring
                        // case; anything else is shown as a generic mobile network.
                        default:
                            // 不能区分
                            if (typeName.equalsIgnoreCase("TD-SCDMA") || typeName.equalsIgnoreCase("WCDMA") || typeName.equalsIgnoreCase("CDMA2000")) {
                                type = "3G";
                            } else {
                                type = "移动网络";
                            }
                            break;
                    }
                } else {
                    // Ethernet is checked only when neither Wi-Fi nor mobile is connected or
                    // connecting; if Ethernet is not either, the no-network label stays.
                    NetworkInfo ethernetNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
                    if (ethernetNetworkInfo != null) {
                        NetworkInfo.State ethernetState = ethernetNetworkInfo.getState();
                        if (ethernetState != null && (ethernetState == NetworkInfo.State.CONNECTED || ethernetState == NetworkInfo.State.CONNECTING)) {
                            type = "以太网";
                        }
                    }
                }
            }
        }
        return type;
    }
}
