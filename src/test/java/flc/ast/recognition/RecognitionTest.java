/*
 * Drives the recognition flow under Robolectric. The home tiles open the shot screen only after a
 * camera-permission dialog. The tests also cover the shot screen's camera, album button and
 * picture handling, the album picker and detail screen, and the four result screens with their
 * copy buttons. Helpers fake two cameras, write small PNG pictures through MediaHost, answer the
 * system permission request and drain started intents. Screens get their input either from intent
 * extras such as "type" and "path" or from static result fields. Those static fields must be
 * assigned before the activity is built.
 */
package flc.ast.recognition;

import static flc.ast.Host.text;
import static flc.ast.Host.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import flc.ast.HomeActivity;
import flc.ast.Host;
import flc.ast.MediaHost;
import flc.ast.activity.AlbumDetailActivity;
import flc.ast.activity.AlbumSelectActivity;
import flc.ast.activity.AnimResultActivity;
import flc.ast.activity.BankCardResultActivity;
import flc.ast.activity.BusinessLicenseResultActivity;
import flc.ast.activity.PlantResultActivity;
import flc.ast.activity.ShotRecActivity;
import milazo.whbc.kschtr.R;
import stark.common.apis.base.BaikeInfo;
import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgPlantRet;
import stark.common.apis.base.OcrBankCardRet;
import stark.common.apis.base.OcrBusinessLicenseRet;
import util.StorageUtil;

@RunWith(RobolectricTestRunner.class)
public class RecognitionTest {
    /**
     * Toast text expected after each of the first two recognitions of a shot; the third use shows
     * some other toast.
     */
    private static final String NO_RESULT = "未识别到结果";
    /**
     * Toast text expected after each of the first two recognitions from the album detail screen;
     * the third tap shows something else.
     */
    private static final String NO_SERVICE = "识别服务不可用";

    @Before
    public void setUp() {
        // Runs before every test. The helpers below call Host.install() again only to get the
        // Application it returns.
        Host.install();
    }

    private static void click(Activity a, int id) {
        // Moves the clock 600 ms past the previous tap so the screen's fast-click guard does not
        // swallow this one. Host.settle(100) then runs before the caller asserts.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        a.findViewById(id).performClick();
        Host.settle(100);
    }

    /** The phone's back and front cameras, on Robolectric's camera shadows. */
    private static void cameras() {
        // Each id doubles as the facing value, so camera 0 faces back (CAMERA_FACING_BACK is 0)
        // and camera 1 faces front. Each also gets a 640x480 QUALITY_LOW camcorder profile.
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id;
            ShadowCamera.addCameraInfo(id, info);
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_LOW,
                    ShadowCamcorderProfile.createProfile(30, 1, 2, 2, 2000000, 30, 640, 480, 3, 96000, 44100, 2));
        }
        // Granting CAMERA on the Application lets the shot screen open its camera without going
        // through a permission request.
        shadowOf(Host.install()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static File picture(String name) throws Exception {
        // MediaHost.put returns the File for the name. The 8x8 PNG written into it gives the album
        // and detail screens a decodable picture with non-zero length.
        File f = MediaHost.put(name, 0, 0, System.currentTimeMillis());
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The system's permission screen answers the last request: all granted, or all denied. */
    private static void answerPermissions(Activity a, boolean grant) {
        // The request is seen both as the activity's last requested permissions and as a started
        // activity. Its answer goes back through that intent, with the framework's extras for the
        // names and one result code per name.
        String[] asked = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        // Granting on the Application as well makes later permission checks see the grant, so the
        // next tile tap skips the dialog.
        if (grant) shadowOf(a.getApplication()).grantPermissions(asked);
        int[] results = new int[asked.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    /** The shot screen's intent among those started since the last look, or null. */
    private static Intent startedShot(Activity a) {
        // Consumes every started intent up to the shot screen's, so earlier starts such as the
        // permission request are dropped and later calls see only newer ones.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(ShotRecActivity.class.getName())) return i;
        }
        return null;
    }

    @Test
    public void recTilesAskPermissionsThenOpenShotWithTheirType() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.settle(100);
        // not granted: the description, then the system's request; denied opens nothing
        click(home, R.id.flPlant);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The description dialog's positive button is what leads to the system request that the
        // next assert finds.
        Host.settle(50);
        assertTrue(Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.CAMERA));
        answerPermissions(home, false);
        // A denial starts no shot screen; startedShot also drains the permission intent from the
        // queue.
        assertNull(startedShot(home));

        // granted at the system's request: the plant shot opens
        click(home, R.id.flPlant);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle(50);
        answerPermissions(home, true);
        // The plant tile maps to type 1.
        assertEquals(1, startedShot(home).getIntExtra("type", -1));
        // With CAMERA now granted, each tap opens the shot screen directly, one intent per tap.
        // Types run 1 to 4 in this order: plant, animal, bank card, business licence.
        int[] tiles = {R.id.flPlant, R.id.flAnim, R.id.flCard, R.id.flBusinessLicense};
        for (int i = 0; i < tiles.length; i++) {
            click(home, tiles[i]);
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(ShotRecActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(i + 1, next.getIntExtra("type", -1));
        }
    }

    @Test
    public void shotShowsAlbumSwitchesFacingSavesPngAndRecognisesTwice() throws Exception {
        // The media fake and picture come before setup so the shot screen's album button has a
        // picture to show.
        MediaHost.install();
        picture("DCIM/a.png");
        cameras();
        ActivityController<ShotRecActivity> screen = Robolectric.buildActivity(ShotRecActivity.class,
                new Intent().putExtra("type", 1)).setup();
        ShotRecActivity a = screen.get();
        Host.settle(1000);
        // After settling, the album button's drawable no longer comes from the default
        // ic_rec_album resource.
        assertNotEquals(R.drawable.ic_rec_album, shadowOf(((ImageView) a.findViewById(R.id.ivAlbum)).getDrawable()).getCreatedFromResId());

        CameraView camera = a.findViewById(R.id.cameraView);
        // The camera opens because cameras() granted CAMERA and registered both cameras before
        // setup().
        assertTrue(camera.isOpened());
        // Each tap flips the facing, from back to front and then to back again.
        click(a, R.id.ivReversal);
        assertEquals(Facing.FRONT, camera.getFacing());
        click(a, R.id.ivReversal);
        assertEquals(Facing.BACK, camera.getFacing());

        // CameraView's preview never gets a surface under Robolectric, so it takes no picture:
        // hand the screen its picture result.
        Bitmap shot = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // Shots are saved into a tmp folder under the storage root.
        File tmp = new File(StorageUtil.getRootPath() + "/tmp");
        // Three uses: each saves one more non-empty PNG (1, then 2, then 3 files) and shows
        // exactly one toast. The first two toasts are NO_RESULT and the third is not.
        for (int use = 1; use <= 3; use++) {
            int toasts = ShadowToast.shownToastCount();
            // shotSuccessResult is called by name through reflection with the 40x30 bitmap, since
            // the camera produces no picture here.
            ReflectionHelpers.callInstanceMethod(a, "shotSuccessResult",
                    ReflectionHelpers.ClassParameter.from(Bitmap.class, shot));
            Host.settle(200);
            File[] saved = tmp.listFiles();
            assertEquals(use, saved.length);
            for (File f : saved) assertTrue(f.getName().endsWith(".png") && f.length() > 0);
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals(use <= 2, NO_RESULT.equals(toast()));
        }
        // Tearing the screen down removes the tmp folder along with its saved shots.
        screen.pause().stop().destroy();
        assertFalse(tmp.exists());
    }

    @Test
    public void albumListsPicturesDetailRecognisesAndNeedsTypeAndPath() throws Exception {
        MediaHost.install();
        File pic = picture("DCIM/b.png");
        picture("DCIM/c.png");
        // Type 2 is picked on the album screen and must be passed on to the detail screen.
        AlbumSelectActivity album = Robolectric.buildActivity(AlbumSelectActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        Host.settle(1500);
        RecyclerView list = album.findViewById(R.id.rvList);
        // Both pictures written above are listed, so the empty text stays hidden.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, album.findViewById(R.id.tvEmpty).getVisibility());
        // A RecyclerView creates no row holders until it is measured and laid out. The 1080x1920
        // pass creates the holder tapped below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The row is tapped directly, so the clock is moved past the fast-click window by hand.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(album).getNextStartedActivity();
        assertEquals(AlbumDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", -1));
        // The path extra points at one of the picture files on disk.
        assertTrue(new File(next.getStringExtra("path")).isFile());

        AlbumDetailActivity detail = Robolectric.buildActivity(AlbumDetailActivity.class, next).setup().get();
        // Each tap on ivRec shows one toast: NO_SERVICE the first two times, something else the
        // third.
        for (int use = 1; use <= 3; use++) {
            int toasts = ShadowToast.shownToastCount();
            click(detail, R.id.ivRec);
            Host.settle(200);
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals(use <= 2, NO_SERVICE.equals(toast()));
        }

        // A missing path or a missing type extra each makes the detail screen finish during setup.
        Intent noPath = new Intent().putExtra("type", 1);
        assertTrue(Robolectric.buildActivity(AlbumDetailActivity.class, noPath).setup().get().isFinishing());
        Intent noType = new Intent().putExtra("path", pic.getPath());
        assertTrue(Robolectric.buildActivity(AlbumDetailActivity.class, noType).setup().get().isFinishing());
    }

    /**
     * Wraps a string as one licence field; passing null leaves the field's text null to test how
     * empty fields show.
     */
    private static OcrBusinessLicenseRet.Word word(String w) {
        OcrBusinessLicenseRet.Word word = new OcrBusinessLicenseRet.Word();
        word.words = w;
        return word;
    }

    private static String clip() {
        ClipboardManager cm = (ClipboardManager) Host.install().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the first item of the primary clip; with nothing copied,
        // getPrimaryClip returns null and this throws.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void resultScreensShowWhatTheyAreGivenAndCopyIt() {
        BaikeInfo baike = new BaikeInfo();
        baike.description = "多年生草本";
        ImgPlantRet plant = new ImgPlantRet();
        plant.name = "月季";
        plant.score = 0.876;
        plant.baike_info = baike;
        // Result screens read their data from these static fields, so each one is set before its
        // activity is built.
        PlantResultActivity.sPlantRets = Collections.singletonList(plant);
        Activity p = Robolectric.buildActivity(PlantResultActivity.class).setup().get();
        assertEquals("月季", text(p, R.id.tvName));
        // A score of 0.876 appears as 88%, not 87%, so the fraction 87.6 is not truncated.
        assertEquals("相似度：88%", text(p, R.id.tvSimilarity));
        assertEquals("多年生草本", text(p, R.id.tvDesc));

        ImgAnimalRet anim = new ImgAnimalRet();
        anim.name = "熊猫";
        anim.score = 0.5;
        anim.baike_info = baike;
        AnimResultActivity.sAnimRets = Collections.singletonList(anim);
        Activity an = Robolectric.buildActivity(AnimResultActivity.class).setup().get();
        assertEquals("熊猫", text(an, R.id.tvName));
        // A score of 0.5 shows as exactly 50%.
        assertEquals("相似度：50%", text(an, R.id.tvSimilarity));

        OcrBankCardRet card = new OcrBankCardRet();
        card.bank_name = "招商银行";
        card.bank_card_number = "6225 8801 2345 6789";
        BankCardResultActivity.sOcrBankCardRet = card;
        Activity b = Robolectric.buildActivity(BankCardResultActivity.class).setup().get();
        assertEquals("招商银行", text(b, R.id.tvBank));
        assertEquals("6225 8801 2345 6789", text(b, R.id.tvNum));
        // Copy puts the bank and the card number on two labelled lines and confirms with a toast.
        click(b, R.id.ivCopy);
        assertEquals("银行：招商银行\n卡号：6225 8801 2345 6789", clip());
        assertEquals("复制成功", toast());

        OcrBusinessLicenseRet.WordsResult r = new OcrBusinessLicenseRet.WordsResult();
        r.companyName = word("某某科技有限公司");
        r.type = word("有限责任公司");
        r.legalPerson = word("张三");
        r.registeredCapital = word("100万元");
        r.validStartDate = word("2020年01月01日");
        r.dateOfEstablishment = word("2019年12月01日");
        r.address = word("某市某路1号");
        r.businessScope = word("软件开发");
        r.socialCode = word("91110000MA00000000");
        // The null word makes the id number field show an empty string, and its copied line ends
        // right after the label.
        r.idNumber = word(null);
        OcrBusinessLicenseRet lic = new OcrBusinessLicenseRet();
        lic.words_result = r;
        BusinessLicenseResultActivity.sBusinessLicenseRet = lic;
        Activity l = Robolectric.buildActivity(BusinessLicenseResultActivity.class).setup().get();
        // Views pair with fields by index. tvNickname shows the name, tvJob the type, tvLevel the
        // legal person and tvFinance the capital. tvStartTime shows the valid-from date, tvEnd the
        // founding date, tvLive the address and tvFanc the scope. The last two show the social
        // code and the id number.
        int[] ids = {R.id.tvNickname, R.id.tvJob, R.id.tvLevel, R.id.tvFinance, R.id.tvStartTime, R.id.tvEnd,
                R.id.tvLive, R.id.tvFanc, R.id.tvSocialCredit, R.id.tvIdCode};
        String[] shown = {"某某科技有限公司", "有限责任公司", "张三", "100万元", "2020年01月01日", "2019年12月01日",
                "某市某路1号", "软件开发", "91110000MA00000000", ""};
        for (int i = 0; i < ids.length; i++) assertEquals(shown[i], text(l, ids[i]));
        click(l, R.id.ivCopy);
        // The copied text lists all ten fields in the same order, one labelled line each, with no
        // newline after the last.
        assertEquals("名称：某某科技有限公司\n类型：有限责任公司\n法人：张三\n注册资本：100万元\n有效期起：2020年01月01日\n"
                + "成立日期：2019年12月01日\n地址：某市某路1号\n经营范围：软件开发\n社会信用代码：91110000MA00000000\n证件编号：", clip());
        assertEquals("复制成功", toast());
    }
}
