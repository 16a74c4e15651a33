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
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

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
        ai.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        ai.sourceDir = write(new File(app.getCacheDir(), pkg + ".apk"), bytes).getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Hands files (name, kind, ...) to the send manager as the send screens do. */
    public static List<File> offer(Object... nameAndType) throws IOException {
        List<File> files = new ArrayList<>();
        List<Transferable> items = new ArrayList<>();
        for (int i = 0; i < nameAndType.length; i += 2) {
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
        for (int i = 0; i < bytes; i++) data[i] = (byte) (i * 7 + file.getName().length());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    public static void contacts(String... nameAndPhone) {
        ContactsHostProvider provider = Robolectric.setupContentProvider(ContactsHostProvider.class, ContactsContract.AUTHORITY);
        for (int i = 0; i < nameAndPhone.length; i += 2) {
            ContentValues v = new ContentValues();
            v.put(Phone.DISPLAY_NAME, nameAndPhone[i]);
            v.put(Phone.NUMBER, nameAndPhone[i + 1]);
            provider.insert(Phone.CONTENT_URI, v);
        }
    }

    /** Clicks a view as a user would, past the fast-click guard. */
    public static void click(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        v.performClick();
    }

    public static Bitmap bitmap(ImageView iv) {
        return ((BitmapDrawable) iv.getDrawable()).getBitmap();
    }

    /** A camera frame holding a QR code of the given text. */
    public static Bitmap qr(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) b.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        }
        return b;
    }

    public static String decode(Bitmap b) throws Exception {
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
    }
}
