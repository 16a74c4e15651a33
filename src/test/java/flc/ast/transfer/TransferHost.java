package flc.ast.transfer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.ImageView;


import com.blankj.utilcode.util.Utils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.Host;
import host.ContactsHostProvider;
import pref.AppPrefs;
import stark.common.basic.constant.FileType;
import util.FileUriUtil;

/**
 * Test side of the phone for the transfer screens: Wi-Fi on loopback, installed apps, contacts,
 * and fresh app state for each test.
 */
public class TransferHost {

    public static Application install() throws IOException {
        Application app = Host.install();
        // commit() writes at once, so the cleared prefs are stored before the test goes on.
        AppPrefs.instance.prefs.edit().clear().commit();
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        return app;
    }

    public static void installApp(String pkg, String label, String version, int bytes, boolean system) throws IOException {
        Application app = Utils.getApp();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = version;
        ApplicationInfo ai = info.applicationInfo = new ApplicationInfo();
        ai.packageName = pkg;
        ai.nonLocalizedLabel = label;
        // With system true the package carries FLAG_SYSTEM, the flag that AeUtil's list of
        // non-system apps filters out.
        ai.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        ai.sourceDir = write(new File(app.getCacheDir(), pkg + ".apk"), bytes).getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Hands files (name, kind, ...) to the send manager as the send screens do. */
    public static List<File> offer(Object... nameAndType) throws IOException {
        List<File> files = new ArrayList<>();
        List<Transferable> items = new ArrayList<>();
        for (int i = 0; i < nameAndType.length; i += 2) {
            // Arguments are name, FileType pairs, and sizes grow with position: the first file
            // gets 3000 bytes, the second (i = 2) 5000 and the third 7000.
            File f = write(new File(Utils.getApp().getCacheDir(), "send/" + nameAndType[i]), 3000 + i * 1000);
            files.add(f);
            items.add(new FileInfo(f.getName(), FileUriUtil.getUri(f).toString(), (FileType) nameAndType[i + 1], f.length()));
        }
        TransferableSendManager.getInstance().setTransferables(items);
        return files;
    }

    public static File write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        byte[] data = new byte[bytes];
        // Bytes follow the index and the name's length. For "a.txt" they run 5, 12, 19 and so on,
        // wrapping through the byte cast.
        for (int i = 0; i < bytes; i++) data[i] = (byte) (i * 7 + file.getName().length());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    public static void contacts(String... nameAndPhone) {
        ContactsHostProvider provider = Robolectric.setupContentProvider(ContactsHostProvider.class, ContactsContract.AUTHORITY);
        // Arguments are name, phone pairs, and each pair is inserted as one phone row.
        for (int i = 0; i < nameAndPhone.length; i += 2) {
            ContentValues v = new ContentValues();
            v.put(Phone.DISPLAY_NAME, nameAndPhone[i]);
            v.put(Phone.NUMBER, nameAndPhone[i + 1]);
            provider.insert(Phone.CONTENT_URI, v);
        }
    }

    /** Clicks a view as a user would, past the fast-click guard. */
    public static void click(View v) {
        // Advancing the shadow clock by a second makes each click count as a fresh one rather than
        // a repeat inside the guard's window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        v.performClick();
    }

    public static Bitmap bitmap(ImageView iv) {
        // Throws ClassCastException unless the drawable is a BitmapDrawable.
        return ((BitmapDrawable) iv.getDrawable()).getBitmap();
    }
}
