/*
 * Checks the phone-information tab and the three screens it opens against values set through
 * Host.install and the Robolectric shadows. These are the home page's gauge percentages, Build
 * fields on the device screen, operator, addresses and network type on the network screen, and
 * resolution, size, density and ratio under a fixed qualifier. Each network-type case loads the
 * connectivity shadow with an active, a Wi-Fi and a mobile NetworkInfo, then reads the label from
 * a freshly built NetworkInfoActivity.
 */
package flc.ast.phoneinfo;

import static flc.ast.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import flc.ast.HomeActivity;
import flc.ast.Host;
import flc.ast.activity.DeviceInfoActivity;
import flc.ast.activity.NetworkInfoActivity;
import flc.ast.activity.ScreenInfoActivity;
import flc.ast.fragment.PhoneInfoFragment;
import milazo.whbc.kschtr.R;
import stark.common.basic.view.CircularProgressView;

@RunWith(RobolectricTestRunner.class)
public class PhoneInfoTest {

    @Before
    public void setUp() {
        Host.install();
    }

    @Test
    public void homeOpensOnPhoneInfoWithGaugesAndEntries() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.settle(100);
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        ViewPager pager = home.findViewById(R.id.viewPager);
        assertTrue(tabs.getTabCount() >= 1);
        // Takes the fragment at the pager's current index as the one shown, which relies on
        // fragments being listed in page order.
        Fragment shown = home.getSupportFragmentManager().getFragments().get(pager.getCurrentItem());
        assertTrue(shown instanceof PhoneInfoFragment);

        // CPU fixed at 30; 3 of 8 GB RAM free -> 38; 32 of 128 GB external free -> 25
        assertEquals("30%", text(home, R.id.tvCpuPercentage));
        assertEquals("38%", text(home, R.id.tvMemoryPercentage));
        assertEquals("25%", text(home, R.id.tvStorePercentage));
        // Each gauge must hold the same number its label shows.
        assertEquals(30, ((CircularProgressView) home.findViewById(R.id.cpvCpu)).getProgress());
        assertEquals(38, ((CircularProgressView) home.findViewById(R.id.cpvMemory)).getProgress());
        assertEquals(25, ((CircularProgressView) home.findViewById(R.id.cpvStore)).getProgress());

        // Icons and target screens pair by index. Each getNextStartedActivity call consumes one
        // start, so each tap is checked before the next.
        int[] icons = {R.id.ivPhoneInfoDeviceInfo, R.id.ivPhoneInfoNetworkInfo, R.id.ivPhoneInfoScreenInfo};
        Class<?>[] screens = {DeviceInfoActivity.class, NetworkInfoActivity.class, ScreenInfoActivity.class};
        for (int i = 0; i < icons.length; i++) {
            home.findViewById(icons[i]).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void deviceInfoShowsBuildFactsAndBackCloses() {
        // Build fields are set through ShadowBuild before the screen is built. Model maps to the
        // device name, device to the phone name, serial to the system type and release to the
        // system code; the system name is the fixed text Android.
        ShadowBuild.setModel("Pixel 9");
        ShadowBuild.setDevice("tokay");
        ShadowBuild.setSerial("SER123");
        ShadowBuild.setVersionRelease("15");
        DeviceInfoActivity a = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        assertEquals("Pixel 9", text(a, R.id.tvDeviceInfoDeviceName));
        assertEquals("tokay", text(a, R.id.tvDeviceInfoPhoneName));
        assertEquals("SER123", text(a, R.id.tvDeviceInfoSystemType));
        assertEquals("15", text(a, R.id.tvDeviceInfoSystemCode));
        assertEquals("Android", text(a, R.id.tvDeviceInfoSystemName));
        a.findViewById(R.id.ivDeviceInfoBack).performClick();
        assertTrue(a.isFinishing());
    }

    /**
     * Builds a NetworkInfo with a CONNECTED detailed state and the given type, subtype and state.
     * A blank subtype name is set by reflection, so only named() supplies a real one.
     */
    private static NetworkInfo network(int type, int subtype, NetworkInfo.State state) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true, state);
        ReflectionHelpers.setField(info, "mSubtypeName", "");
        return info;
    }

    private static NetworkInfo named(int subtype, String subtypeName) {
        NetworkInfo info = network(ConnectivityManager.TYPE_MOBILE, subtype, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(info, "mSubtypeName", subtypeName);
        return info;
    }

    /**
     * Loads the connectivity shadow of the context Host.install returns with the three infos. It
     * then reads the type label from a new NetworkInfoActivity and destroys that activity before
     * the next case.
     */
    private String networkType(NetworkInfo active, NetworkInfo wifi, NetworkInfo mobile) {
        ConnectivityManager cm = Host.install().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(active);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        ActivityController<NetworkInfoActivity> c = Robolectric.buildActivity(NetworkInfoActivity.class).setup();
        String type = text(c.get(), R.id.tvNetworkType);
        c.destroy();
        return type;
    }

    @Test
    public void networkInfoShowsOperatorTypeAndAddresses() {
        TelephonyManager tm = Host.install().getSystemService(TelephonyManager.class);
        // An empty operator name shows the no-SIM text.
        shadowOf(tm).setSimOperatorName("");
        WifiManager wifi = Host.install().getSystemService(WifiManager.class);
        android.net.DhcpInfo dhcp = new android.net.DhcpInfo();
        dhcp.netmask = 0x00FFFFFF; // 255.255.255.0 in DhcpInfo's byte order
        dhcp.ipAddress = 0x0100007F; // 127.0.0.1
        shadowOf(wifi).setDhcpInfo(dhcp);
        NetworkInfoActivity a = Robolectric.buildActivity(NetworkInfoActivity.class).setup().get();
        assertEquals("暂无插入sim卡", text(a, R.id.tvNetworkOperator));
        assertEquals("255.255.255.0", text(a, R.id.tvNetworkInfoSubnetMask));
        assertEquals("127.0.0.1", text(a, R.id.tvNetworkInnerIP));

        // A fresh screen is built, so it reads the new operator name.
        shadowOf(tm).setSimOperatorName("中国移动");
        NetworkInfoActivity b = Robolectric.buildActivity(NetworkInfoActivity.class).setup().get();
        assertEquals("中国移动", text(b, R.id.tvNetworkOperator));

        NetworkInfo.State up = NetworkInfo.State.CONNECTED, down = NetworkInfo.State.DISCONNECTED;
        NetworkInfo wifiUp = network(ConnectivityManager.TYPE_WIFI, 0, up);
        NetworkInfo wifiDown = network(ConnectivityManager.TYPE_WIFI, 0, down);
        // Wi-Fi wins over mobile
        assertEquals("WIFI", networkType(wifiUp, wifiUp, network(ConnectivityManager.TYPE_MOBILE, 13, up)));
        // the generation comes from the active network's subtype
        assertEquals("2G", networkType(network(0, TelephonyManager.NETWORK_TYPE_EDGE, up), wifiDown,
                network(0, TelephonyManager.NETWORK_TYPE_EDGE, up)));
        assertEquals("3G", networkType(network(0, TelephonyManager.NETWORK_TYPE_HSPA, up), wifiDown,
                network(0, TelephonyManager.NETWORK_TYPE_HSPA, up)));
        assertEquals("4G", networkType(network(0, TelephonyManager.NETWORK_TYPE_LTE, up), wifiDown,
                network(0, TelephonyManager.NETWORK_TYPE_LTE, up)));
        // an unlisted subtype: 3G by the mobile network's subtype name, else the generic label
        assertEquals("3G", networkType(named(TelephonyManager.NETWORK_TYPE_NR, "WCDMA"), wifiDown,
                named(TelephonyManager.NETWORK_TYPE_NR, "WCDMA")));
        assertEquals("移动网络", networkType(named(TelephonyManager.NETWORK_TYPE_NR, "NR"), wifiDown,
                named(TelephonyManager.NETWORK_TYPE_NR, "NR")));
        // no available active network, and nothing up
        assertEquals("无网络", networkType(null, wifiUp, null));
        assertEquals("无网络", networkType(network(0, 0, down), wifiDown, network(0, 0, down)));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    public void screenInfoShowsResolutionSizeDensityAndRatio() {
        ScreenInfoActivity a = Robolectric.buildActivity(ScreenInfoActivity.class).setup().get();
        assertEquals("720x1560", text(a, R.id.tvResolution));
        // 2.25 by 4.875 inches gives a diagonal of sqrt(5.0625 + 23.765625) = sqrt(28.828125) ≈
        // 5.369183 inches.
        assertEquals("5.369183", text(a, R.id.tvScreenSize)); // 720/320 by 1560/320 inches
        assertEquals("2.0", text(a, R.id.tvDensity));
        // 1560:720 divided by their greatest common divisor 120 gives 13:6, with the long side
        // first.
        assertEquals("13:6", text(a, R.id.tvAspectRatio));
    }
}
