/*
 * Drives the compress tab end to end under Robolectric. It builds HomeActivity, finds the
 * CompressFileFragment and its picture and video pages, and follows each screen a tap starts: it
 * reads the next started intent, then builds that activity itself. Screens hand data to each other
 * through static fields (a selected path, a preview bitmap or path, a title), so tests set or read
 * those statics between one activity and the next. Fixture media is written to external storage as
 * black PNGs through ImageIO and as MP4s through JCodec, whose metadata is registered with the
 * shadow retriever by path.
 */
package flc.ast.compress;

import static flc.ast.Host.text;
import static flc.ast.Host.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.jcodec.api.FrameGrab;
import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.common.model.Rational;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import flc.ast.HomeActivity;
import flc.ast.Host;
import flc.ast.MediaHost;
import flc.ast.activity.CompressPicActivity;
import flc.ast.activity.CompressVideoActivity;
import flc.ast.activity.PhotoActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.SelectResourcesActivity;
import flc.ast.activity.VideoPlayActivity;
import flc.ast.fragment.CompressFileFragment;
import flc.ast.fragment.CompressPicFragment;
import flc.ast.fragment.CompressVideoFragment;
import milazo.whbc.kschtr.R;
import util.StorageUtil;

@RunWith(RobolectricTestRunner.class)
public class CompressTest {
    /**
     * Set by startHome. next() reads the started intents of this activity, so any test that taps
     * rows on the home screen must call startHome first.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        Host.install();
        MediaHost.install();
    }

    /**
     * Builds HomeActivity and calls Host.settle, then scans the activity's top-level fragments for
     * the compress tab. The test fails if that tab is not among them.
     */
    private CompressFileFragment startHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.settle(100);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CompressFileFragment) return (CompressFileFragment) f;
        }
        throw new AssertionError("no compress tab");
    }

    /**
     * Builds a window-relative rectangle from the view's location plus its width and height. This
     * lets views that sit in different parents be compared for overlap.
     */
    private static Rect bounds(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /**
     * The picture and video pages live in the compress tab's child fragment manager, not the
     * activity's. Throws an AssertionError carrying the class name when no page matches.
     */
    private static <T extends Fragment> T page(CompressFileFragment file, Class<T> cls) {
        for (Fragment f : file.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError(cls.getSimpleName());
    }

    private static View row(View root, int rv, int pos) {
        return Host.row(root.findViewById(rv), pos);
    }

    /**
     * Pops the next started intent from the activity's shadow, so each call consumes one start and
     * two taps need two calls in order. Fails when nothing was started or when a different class
     * was the target.
     */
    private static Intent next(Activity a, Class<?> cls) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Writes a black w×h RGB PNG, since a fresh TYPE_INT_RGB image holds no drawn pixels. Missing
     * parent folders are created first.
     */
    private static File png(File file, int w, int h) throws Exception {
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** A real H.264 MP4 of 10 frames at 10 fps, made with JCodec; the host's retriever learns its facts. */
    private static File mp4(File file, int w, int h) throws Exception {
        file.getParentFile().mkdirs();
        // Ten frames at 10 fps give the one-second length that is registered below as 1000 ms.
        SequenceEncoder enc = SequenceEncoder.createWithFps(NIOUtils.writableChannel(file), Rational.R(10, 1));
        for (int i = 0; i < 10; i++) {
            Picture p = Picture.create(w, h, ColorSpace.RGB);
            // Gives each frame its own flat value in the first plane: -100 at i=0, rising by 20 up
            // to 80 at i=9, all within byte range.
            Arrays.fill(p.getPlaneData(0), (byte) (i * 20 - 100));
            enc.encodeNativeFrame(p);
        }
        // finish() completes the container after the last frame, before the file is read or
        // registered.
        enc.finish();
        // Facts and keys pair by index: width, height, bitrate 200000 and duration 1000 ms. They
        // are registered for this exact path, so a retriever opened on it returns them.
        String[] facts = {"" + w, "" + h, "200000", "1000"};
        int[] keys = {MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT,
                MediaMetadataRetriever.METADATA_KEY_BITRATE, MediaMetadataRetriever.METADATA_KEY_DURATION};
        for (int i = 0; i < 4; i++) ShadowMediaMetadataRetriever.addMetadata(file.getPath(), keys[i], facts[i]);
        return file;
    }

    /** The preview player reports a 64x48, one-second video as prepared. */
    private static void prepared(Activity a) {
        VideoView video = a.findViewById(R.id.videoViewVideoCompress);
        // Invokes the prepared listener that the activity set on its VideoView. It passes a
        // MediaPlayer whose size and duration are overridden; nothing is actually played.
        shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return 64;
            }

            @Override
            public int getVideoHeight() {
                return 48;
            }

            @Override
            public int getDuration() {
                return 1000;
            }
        });
    }

    private static int tabColor(TabLayout tabs, int i) {
        // Reads the background colour of the tab's custom view. Throws ClassCastException if that
        // background is not a plain ColorDrawable.
        return ((ColorDrawable) tabs.getTabAt(i).getCustomView().findViewById(R.id.llTabItem).getBackground()).getColor();
    }

    @Test
    public void compressTabSwitchesBetweenPicturesAndVideos() {
        View root = startHome().getView();
        TabLayout tabs = root.findViewById(R.id.tabLayout);
        ViewPager pager = root.findViewById(R.id.viewPager);
        assertEquals(2, tabs.getTabCount());
        assertEquals("图片", text(tabs.getTabAt(0).getCustomView(), R.id.tvTabItem));
        // The first tab starts selected. Selecting the second must move the pager, swap both
        // backgrounds, and give the deselected title the 0xFF373636 text colour.
        assertEquals(0xFF00EE9E, tabColor(tabs, 0));
        assertEquals(0xFF121111, tabColor(tabs, 1));
        tabs.getTabAt(1).select();
        Host.settle(50);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(0xFF00EE9E, tabColor(tabs, 1));
        assertEquals(0xFF121111, tabColor(tabs, 0));
        assertEquals(0xFF373636, ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tvTabItem)).getCurrentTextColor());
    }

    @Test
    public void pictureListShowsRowsAndOpensThem() throws Exception {
        // The file is placed in the app's picture folder before the home screen is built, so the
        // list starts non-empty and the no-data image is hidden.
        File pic = png(new File(StorageUtil.getRootPath() + "/AppPicCompress/a.png"), 40, 30);
        // A fixed modification time pins the date that the row shows after its update prefix.
        pic.setLastModified(1700000000000L);
        View root = page(startHome(), CompressPicFragment.class).getView();
        assertEquals(View.GONE, root.findViewById(R.id.ivNoData).getVisibility());
        // as laid out, the + covers no row's more button
        View shown = ((RecyclerView) root.findViewById(R.id.rvCompressPic)).getChildAt(0);
        assertFalse(Rect.intersects(bounds(root.findViewById(R.id.ivCompressPicAdd)), bounds(shown.findViewById(R.id.ivCompressMore))));
        View row = row(root, R.id.rvCompressPic, 0);
        assertEquals("a.png", text(row, R.id.tvCompressName));
        assertTrue(text(row, R.id.tvCompressCreateTime).startsWith("更新于　2023.11."));
        assertTrue(text(row, R.id.tvCompressSize).endsWith("B"));
        // Picture rows hide the play icon. Video rows instead show a play time, which the video
        // test checks.
        assertEquals(View.GONE, row.findViewById(R.id.ivCompressPlay).getVisibility());

        // The add button opens the picker in picture mode (type 1). Tapping a row opens the photo
        // viewer, with the file name passed through a static.
        root.findViewById(R.id.ivCompressPicAdd).performClick();
        next(home, SelectResourcesActivity.class);
        assertEquals(1, SelectResourcesActivity.selectResourceType);
        row.performClick();
        next(home, PhotoActivity.class);
        assertEquals("a.png", PhotoActivity.photoTitle);
    }

    @Test
    public void compressPictureAndSaveIt() throws Exception {
        // The source goes into external storage's DCIM folder. The test then expects it as the
        // picker's first row.
        png(new File(Environment.getExternalStorageDirectory(), "DCIM/p.png"), 200, 100);
        CompressPicFragment list = page(startHome(), CompressPicFragment.class);
        // The picker reads its permission and mode from statics, so these must be set before it is
        // built.
        SelectResourcesActivity.hasPermission = true;
        SelectResourcesActivity.selectResourceType = 1;
        SelectResourcesActivity select = Robolectric.buildActivity(SelectResourcesActivity.class).setup().get();
        Host.settle(300);
        row(select.getWindow().getDecorView(), R.id.rvSelectResource, 0).performClick();
        next(select, CompressPicActivity.class);
        // The chosen path reaches CompressPicActivity through a static, which that activity reads
        // when it is built next.
        assertTrue(CompressPicActivity.compressPicPath.endsWith("DCIM/p.png"));

        CompressPicActivity pic = Robolectric.buildActivity(CompressPicActivity.class).setup().get();
        View v = pic.getWindow().getDecorView();
        assertEquals("分辨率:200*100", text(v, R.id.tvOldResolvingPower));
        assertTrue(text(v, R.id.tvOldSize).startsWith("文件大小:"));
        String before = text(v, R.id.tvNewSize);
        // Dragging the resolution bar to 40 shows 50%, and 50% of 200*100 gives 100*50. The
        // estimated new size must change as well.
        Host.drag(v.findViewById(R.id.sbResolvingPower), 40);
        assertEquals("50%", text(v, R.id.tvResolvingPower));
        assertEquals("分辨率:100*50", text(v, R.id.tvNewResolvingPower));
        assertFalse(before.equals(text(v, R.id.tvNewSize)));
        v.findViewById(R.id.ivCompressPicConfirm).performClick();
        // After a settle, the scaled bitmap is handed to PreviewActivity through a static. Its
        // 100×50 size matches the resolution label.
        Host.settle(300);
        next(pic, PreviewActivity.class);
        assertEquals(100, PreviewActivity.previewBitmap.getWidth());
        assertEquals(50, PreviewActivity.previewBitmap.getHeight());

        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        assertEquals(View.VISIBLE, preview.findViewById(R.id.ivPreviewPic).getVisibility());
        // Confirming saves into AppPicCompress. The picture list still open on the home screen
        // must show the new file as its first row, so saving must refresh that list.
        preview.findViewById(R.id.ivPreviewConfirm).performClick();
        Host.settle(300);
        assertEquals("图片保存成功", toast());
        File[] saved = new File(StorageUtil.getRootPath(), "AppPicCompress").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        assertEquals(saved[0].getName(), text(row(list.getView(), R.id.rvCompressPic, 0), R.id.tvCompressName));
    }

    @Test
    public void compressVideoPreviewSaveAndPlay() throws Exception {
        // The clip's metadata is registered at 64×48, with bitrate 200000 and 1000 ms. The clip
        // must still exist at the end, since the compressed video is saved as a separate file.
        File clip = mp4(new File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4"), 64, 48);
        CompressFileFragment file = startHome();
        View root = page(file, CompressVideoFragment.class).getView();
        // No picker statics are set here. The video title checked below shows the add tap put the
        // picker into video mode.
        root.findViewById(R.id.ivCompressVideoAdd).performClick();
        next(home, SelectResourcesActivity.class);
        SelectResourcesActivity select = Robolectric.buildActivity(SelectResourcesActivity.class).setup().get();
        Host.settle(300);
        assertEquals("视频", text(select.getWindow().getDecorView(), R.id.tvSelectResourceTitle));
        row(select.getWindow().getDecorView(), R.id.rvSelectResource, 0).performClick();
        next(select, CompressVideoActivity.class);

        CompressVideoActivity act = Robolectric.buildActivity(CompressVideoActivity.class).setup().get();
        Host.settle(300);
        View v = act.getWindow().getDecorView();
        assertEquals("分辨率:64*48", text(v, R.id.tvOldResolvingPower));
        // Before any change, the estimated new size equals the original size.
        assertEquals(text(v, R.id.tvOldSize), text(v, R.id.tvNewSize));
        // Fires the prepared callback, so the time label reads zero out of the one second the fake
        // player reports.
        prepared(act);
        assertEquals("00:00/00:01", text(v, R.id.tvCompressVideoTime));
        // Here the bar at 30 scales by 0.4, since 64*0.4 and 48*0.4 give the 25.6*19.2 noted
        // below.
        Host.drag(v.findViewById(R.id.sbResolvingPower), 30);
        assertEquals("分辨率:26*20", text(v, R.id.tvNewResolvingPower)); // 25.6*19.2, rounded up to even
        String half = text(v, R.id.tvNewSize);
        // Halving the bitrate alone must change the estimated size again, with the resolution held
        // fixed.
        Host.drag(v.findViewById(R.id.sbBitRate), 40);
        assertEquals("50%", text(v, R.id.tvBitRate));
        assertFalse(half.equals(text(v, R.id.tvNewSize)));
        v.findViewById(R.id.ivCompressVideoConfirm).performClick();
        // Compression is not finished within one settle, so the test polls up to 100 times at 100
        // ms each until a start is queued. Peeking leaves that start for next() to consume.
        for (int i = 0; i < 100 && shadowOf(act).peekNextStartedActivity() == null; i++) Host.settle(100);
        next(act, PreviewActivity.class);
        // Decodes the first frame of the output file with JCodec, proving the encoded picture
        // really is 26×20 and not just the label.
        Picture frame = FrameGrab.createFrameGrab(NIOUtils.readableChannel(new File(PreviewActivity.previewPath))).getNativeFrame();
        assertEquals(26, frame.getCroppedWidth());
        assertEquals(20, frame.getCroppedHeight());

        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        assertEquals(View.VISIBLE, preview.findViewById(R.id.llPreviewVideo).getVisibility());
        // Confirming saves into AppVideoCompress. The video page, built before the save, must list
        // the file as row 0 with its play time visible.
        preview.findViewById(R.id.ivPreviewConfirm).performClick();
        Host.settle(300);
        File[] saved = new File(StorageUtil.getRootPath(), "AppVideoCompress").listFiles();
        assertEquals(1, saved.length);
        View row = row(root, R.id.rvCompressVideo, 0);
        assertEquals(saved[0].getName(), text(row, R.id.tvCompressName));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvCompressPlayTime).getVisibility());
        // Tapping the row opens the player with the file name passed through a static. Building
        // the player must not throw.
        row.performClick();
        next(home, VideoPlayActivity.class);
        assertEquals(saved[0].getName(), VideoPlayActivity.videoPlayTitle);
        Robolectric.buildActivity(VideoPlayActivity.class).setup();
        assertTrue(clip.exists());
    }

    @Test
    public void unreadableVideoFailsWithAToast() throws Exception {
        File junk = new File(Environment.getExternalStorageDirectory(), "Movies/junk.mp4");
        junk.getParentFile().mkdirs();
        // Writes 64 zero bytes that are not a video. The shadow retriever is then told to throw
        // for this source.
        java.nio.file.Files.write(junk.toPath(), new byte[64]);
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(junk.getPath()), new IllegalArgumentException());
        // The path is set directly, skipping the picker.
        CompressVideoActivity.compressVideoPath = junk.getPath();
        CompressVideoActivity act = Robolectric.buildActivity(CompressVideoActivity.class).setup().get();
        prepared(act);
        act.findViewById(R.id.ivCompressVideoConfirm).performClick();
        // The failure must close the progress dialog and start no preview.
        Host.settle(1000);
        assertEquals("压缩失败，请换个视频再次尝试", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(act).getNextStartedActivity());
        // no metadata, yet the sizes show
        assertEquals("文件大小:64.00B", text(act.getWindow().getDecorView(), R.id.tvOldSize));
    }

    @Test
    public void blankPictureOpensWithNoResolution() {
        // An empty path still lets the screen build, leaving the resolution label with nothing
        // after its colon.
        CompressPicActivity.compressPicPath = "";
        CompressPicActivity pic = Robolectric.buildActivity(CompressPicActivity.class).setup().get();
        assertEquals("分辨率:", text(pic.getWindow().getDecorView(), R.id.tvOldResolvingPower));
    }

    @Test
    public void failedSavesSaySoAndAnnounceNothing() throws Exception {
        // A null bitmap sends confirm down the video branch. Here the path points at a file that
        // does not exist.
        PreviewActivity.previewBitmap = null;
        PreviewActivity.previewPath = new File(StorageUtil.getRootPath(), "gone.mp4").getPath();
        PreviewActivity video = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        video.findViewById(R.id.ivPreviewConfirm).performClick();
        Host.settle(300);
        assertEquals("视频保存失败", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // a file holds the pictures folder's name, so no picture can be written there
        assertTrue(new File(StorageUtil.getRootPath(), "AppPicCompress").createNewFile());
        // A bitmap takes the picture branch. Because a file holds the folder's name, the write
        // fails.
        PreviewActivity.previewBitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        PreviewActivity pic = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        pic.findViewById(R.id.ivPreviewConfirm).performClick();
        Host.settle(300);
        assertEquals("图片保存失败", toast());
        // Neither failed save may send a broadcast intent.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
    }

    @Test
    public void moreSheetRenamesSavesToGalleryAndDeletes() throws Exception {
        // Two files are created so a rename can collide with the other row's name.
        String dir = StorageUtil.getRootPath() + "/AppPicCompress/";
        png(new File(dir + "a.png"), 20, 20);
        png(new File(dir + "b.png"), 20, 20);
        View root = page(startHome(), CompressPicFragment.class).getView();
        row(root, R.id.rvCompressPic, 0).findViewById(R.id.ivCompressMore).performClick();
        // The more sheet opens as a dialog. Its rename item opens a second dialog, which is
        // fetched as the latest one.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvMoreRename).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        // Uses whichever file is listed second, so the collision holds whatever the sort order is.
        String taken = text(row(root, R.id.rvCompressPic, 1), R.id.tvCompressName);
        ((EditText) rename.findViewById(R.id.etRename)).setText(taken);
        // A taken name shows the already-exists toast and leaves the dialog open for another try.
        rename.findViewById(R.id.tvRenameConfirm).performClick();
        assertEquals("该文件名已存在，请重新输入", toast());
        assertTrue(rename.isShowing());
        ((EditText) rename.findViewById(R.id.etRename)).setText("c");
        rename.findViewById(R.id.tvRenameConfirm).performClick();
        assertFalse(rename.isShowing());
        assertTrue(new File(dir + "c.png").exists());
        assertEquals("c", text(row(root, R.id.rvCompressPic, 0), R.id.tvCompressName));

        row(root, R.id.rvCompressPic, 0).findViewById(R.id.ivCompressMore).performClick();
        // Preserve copies the file into the public Pictures folder under the same name.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvMorePreserve).performClick();
        Host.settle(300);
        assertEquals("图片已保存到相册中", toast());
        assertTrue(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/c.png").exists());

        // Deleting row 0 twice empties the folder, since each delete removes a row and the next
        // one moves up to position 0.
        for (int i = 0; i < 2; i++) {
            row(root, R.id.rvCompressPic, 0).findViewById(R.id.ivCompressMore).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tvMoreDelete).performClick();
        }
        assertEquals(0, new File(dir).listFiles().length);
        assertEquals(View.VISIBLE, root.findViewById(R.id.ivNoData).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.rvCompressPic).getVisibility());
    }
}
