package network;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

/** This phone's addresses, through utilcodex. */
public class NetworkInfoUtil {

    /** The network (IP) address of the active interface, IPv4. */
    public static String getNetworkAddress() {
        return NetworkUtils.getIPAddress(true);
    }

    /** The device's address on its Wi-Fi. */
    public static String getDeviceAddress(Context context, int index) {
        return NetworkUtils.getIpAddressByWifi();
    }
}
