/*
 * Robolectric tests for the storage-manager screens: the home page's storage use and per-kind
 * counts, the picture, video, audio and document lists with their select-and-delete mode, the
 * audio player and the video detail screen. Each test seeds files through MediaHost.put with a
 * size, a duration in milliseconds and a timestamp. It starts the screen, drives it only by clicks
 * and main-looper time, then checks view text, started intents and which files still exist on
 * disk. The private helpers fix the timing the assertions rely on: every click first waits 600 ms,
 * and every delete waits for its confirm dialog's work to finish.
 */
package flc.ast.storage;

import static flc.ast.Host.row;
import static flc.ast.Host.text;
import static flc.ast.Host.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;

import flc.ast.HomeActivity;
import flc.ast.Host;
import flc.ast.MediaHost;
import flc.ast.activity.AudioDetailActivity;
import flc.ast.activity.AudioManagerActivity;
import flc.ast.activity.DocManagerActivity;
import flc.ast.activity.ImgVideoManagerActivity;
import flc.ast.activity.PhotoActivity;
import flc.ast.activity.VideoDetailActivity;
import flc.ast.fragment.ManagerFragment;
import milazo.whbc.kschtr.R;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    /**
     * Base timestamp in epoch milliseconds; files are stamped T0 plus whole days so their order by
     * date is fixed.
     */
    private static final long T0 = 1700000000000L;
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86400000L;

    /**
     * Host.install and MediaHost.install run before every test, ahead of any MediaHost.put in the
     * test body.
     */
    @Before
    public void setUp() {
        Host.install();
        MediaHost.install();
    }

    /**
     * Advances the main looper's clock by ms and runs whatever is posted within that span; the
     * tests use this in place of real waiting.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Clicks after the fast-click window has passed, then lets background work land. */
    private static void click(View v) {
        idle(600);
        // performClick returns true only when a click listener handled the view, so this fails on
        // a view that has none.
        assertTrue(v.performClick());
        // Callers read results straight after click, so background work is given 150 ms here.
        Host.settle(150);
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Returns the content view of the most recently created popup window, failing if that window
     * is not on screen.
     */
    private static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    /**
     * Presses the confirm button of the latest dialog, then gives the deletion 1100 ms of looper
     * time and a settle before callers check the list and the files.
     */
    private static void confirmDelete() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDeleteConfirm));
        idle(1100);
        Host.settle(150);
    }

    /**
     * Builds the activity with the given intent through its full setup lifecycle and lets 200 ms
     * of work settle before returning it.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        Host.settle(200);
        return activity;
    }

    @Test
    public void overviewShowsStorageAndCounts() {
        // Eight files: two pictures, two videos lasting 5 s and 6 s, and four documents; none is
        // audio.
        MediaHost.put("DCIM/a.jpg", 10, 0, T0);
        MediaHost.put("DCIM/b.png", 10, 0, T0);
        MediaHost.put("Movies/c.mp4", 10, 5000, T0);
        MediaHost.put("Movies/d.mp4", 10, 6000, T0);
        MediaHost.put("Documents/e.pdf", 10, 0, T0);
        MediaHost.put("Documents/f.docx", 10, 0, T0);
        MediaHost.put("Documents/g.txt", 10, 0, T0);
        MediaHost.put("Documents/h.zip", 10, 0, T0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.settle(300);
        View page = null;
        // The manager page is found among the home activity's fragments; page stays null, and the
        // assertions below fail, if no ManagerFragment is attached.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ManagerFragment) page = f.getView();
        }
        // 64 GB internal with 16 GB free
        assertEquals("75%", text(page, R.id.tvStoragePercent));
        // Used space is 64 − 16 = 48 GB, and 48 / 64 gives the 75% shown above.
        assertEquals(str(R.string.storage_text) + "48GB/64GB", text(page, R.id.tvStorage));
        // The progress bar is read only after 1100 ms more looper time; the test expects it to
        // have reached 75 by then.
        idle(1100);
        assertEquals(75, ((android.widget.ProgressBar) page.findViewById(R.id.pbStorage)).getProgress());
        assertEquals("2" + str(R.string.count_file), text(page, R.id.tvPicCount));
        assertEquals("2" + str(R.string.count_file), text(page, R.id.tvVideoCount));
        // Four documents were added but three are counted: the .zip file is not among the counted
        // kinds.
        assertEquals("3" + str(R.string.count_file), text(page, R.id.tvDocCount));
        // With no audio files the count shows the zero-file string rather than a number plus the
        // suffix.
        assertEquals(str(R.string.zero_file_text), text(page, R.id.tvAudioCount));

        // Tapping the picture tile opens the shared image/video manager with isPic set to true.
        click(page.findViewById(R.id.flPic));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ImgVideoManagerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isPic", false));
    }

    @Test
    public void overviewWithoutPermissionCountsNothingAndAsks() {
        MediaHost.put("DCIM/a.jpg", 10, 0, T0);
        // Only the image and video read permissions are denied, which is enough for the picture
        // count to stay blank.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.settle(300);
        View page = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ManagerFragment) page = f.getView();
        }
        // Without the permission the picture count text is empty, not a zero count.
        assertEquals("", text(page, R.id.tvPicCount));
        // Without permission the tap starts nothing and instead shows a dialog whose message is
        // the request tip.
        click(page.findViewById(R.id.flPic));
        assertNull(shadowOf(home).getNextStartedActivity());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals(str(R.string.manager_req_tips_2), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void picturesAndVideosListOpenAndDelete() {
        // Three pictures a day apart; p3 is the newest and p1 the oldest.
        File old = MediaHost.put("DCIM/p1.jpg", 10, 0, T0);
        MediaHost.put("DCIM/p2.jpg", 10, 0, T0 + DAY);
        File newest = MediaHost.put("DCIM/p3.jpg", 10, 0, T0 + 2 * DAY);
        ImgVideoManagerActivity pics = start(ImgVideoManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImgVideoManagerActivity.class).putExtra("isPic", true));
        RecyclerView rv = pics.findViewById(R.id.rvList);
        assertEquals(3, rv.getAdapter().getItemCount());
        // Rows run newest first, so row 0 is p3 and opening it passes p3's path to PhotoActivity.
        click(row(rv, 0));
        assertEquals(PhotoActivity.class.getName(), shadowOf(pics).getNextStartedActivity().getComponent().getClassName());
        assertEquals(newest.getPath(), PhotoActivity.photoUrl);

        // ivManager switches the list into selection mode; select-all then marks all three, shown
        // as (3) on the delete button.
        click(pics.findViewById(R.id.ivManager));
        click(pics.findViewById(R.id.llSelAll));
        assertEquals(str(R.string.sel_text_1) + "(3)", text(pics, R.id.tvDelete));
        // In selection mode a row tap toggles that row; row 2 is p1, so deselecting it leaves p3
        // and p2 marked, (2).
        click(row(rv, 2));
        assertEquals(str(R.string.sel_text_1) + "(2)", text(pics, R.id.tvDelete));
        click(pics.findViewById(R.id.tvDelete));
        confirmDelete();
        // After the confirmed delete only p1 remains, both in the list and on disk, while p3 is
        // gone.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertTrue(old.exists());
        assertFalse(newest.exists());

        // A 5000 ms video is listed with its duration as minutes and seconds, 00:05.
        File video = MediaHost.put("Movies/v.mp4", 10, 5000, T0);
        ImgVideoManagerActivity videos = start(ImgVideoManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImgVideoManagerActivity.class).putExtra("isPic", false));
        RecyclerView vrv = videos.findViewById(R.id.rvList);
        assertEquals("00:05", text(row(vrv, 0), R.id.tvDuration));
        // Tapping a video row opens VideoDetailActivity with the file path in the path extra.
        click(row(vrv, 0));
        Intent next = shadowOf(videos).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(video.getPath(), next.getStringExtra("path"));
    }

    @Test
    public void audioManagerListsSelectsAndDeletes() {
        // Three tracks of different sizes and durations, a day apart, so a3.wav is the newest and
        // listed first.
        MediaHost.put("Music/a1.mp3", 2048, 61000, T0);
        File a2 = MediaHost.put("Music/a2.mp3", 4096, 125000, T0 + DAY);
        MediaHost.put("Music/a3.wav", 1024 * 1024, 3000, T0 + 2 * DAY);
        AudioManagerActivity act = start(AudioManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), AudioManagerActivity.class));
        RecyclerView rv = act.findViewById(R.id.rvList);
        assertEquals(3, rv.getAdapter().getItemCount());
        View first = row(rv, 0);
        assertEquals("a3.wav", text(first, R.id.tvName));
        // 1024 × 1024 bytes shows as 1MB, and the date uses the yyyy-MM-dd pattern.
        assertEquals("1MB", text(first, R.id.tvSize));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(T0 + 2 * DAY)), text(first, R.id.tvDate));
        assertEquals("00:03", text(first, R.id.tvDuration));
        // Row 1 is a2: 125000 ms is 125 s, that is 2 min 5 s, shown as 02:05.
        assertEquals("02:05", text(row(rv, 1), R.id.tvDuration));

        click(act.findViewById(R.id.ivManager));
        // Deleting with nothing selected only raises the choose-first toast.
        click(act.findViewById(R.id.tvDelete));
        assertEquals(str(R.string.please_first_choose_tips), toast());
        click(act.findViewById(R.id.llSelAll));
        assertEquals(str(R.string.sel_text_1) + "(3)", text(act, R.id.tvDelete));
        assertTrue(act.findViewById(R.id.ivSel).isSelected());
        // A second select-all tap clears every mark, back to (0), so select-all works as a toggle.
        click(act.findViewById(R.id.llSelAll));
        assertEquals(str(R.string.sel_text_1) + "(0)", text(act, R.id.tvDelete));
        // Row 1 (a2) is marked alone and deleted, leaving two rows; the delete button is then
        // hidden, so selection mode ends after a delete.
        click(row(rv, 1));
        assertEquals(str(R.string.sel_text_1) + "(1)", text(act, R.id.tvDelete));
        click(act.findViewById(R.id.tvDelete));
        confirmDelete();
        assertFalse(a2.exists());
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, act.findViewById(R.id.tvDelete).getVisibility());
    }

    @Test
    public void audioPlayerPlaysMovesSeeksAndShowsInfo() {
        // Durations of 61 s, 90 s and 30 s; x.mp3 has 2048 bytes and the others 10.
        File[] files = {MediaHost.put("Music/x.mp3", 2048, 61000, T0), MediaHost.put("Music/y.mp3", 10, 90000, T0),
                MediaHost.put("Music/z.mp3", 10, 30000, T0)};
        ArrayList<String> paths = new ArrayList<>();
        for (File f : files) paths.add(f.getPath());
        // The listener applies to each MediaPlayer built from here on; the 500 ms waits after the
        // drag and after the second next cover this 200 ms delay.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setSeekDelay(200)); // a seek takes a while
        // The data extra holds the playlist and pos the index to start from; playback starts at
        // once, so ivPlay is selected.
        AudioDetailActivity act = start(AudioDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), AudioDetailActivity.class)
                .putStringArrayListExtra("data", paths).putExtra("pos", 0));
        assertEquals("x.mp3", text(act, R.id.tvAudioName));
        // 61000 ms shows as 01:01, and at index 0 there is no previous track, so ivPre is
        // disabled.
        assertEquals("01:01", text(act, R.id.tvAllTime));
        assertTrue(act.findViewById(R.id.ivPlay).isSelected());
        assertFalse(act.findViewById(R.id.ivPre).isEnabled());
        idle(5200); // the play time keeps up: the bar's own updates seek nothing
        assertEquals("00:05", text(act, R.id.tvCurTime));

        // Dragging the seek bar to 30000 ms moves playback there; the current time reads 00:30
        // once the delayed seek has landed.
        Host.drag(act.findViewById(R.id.sbAudio), 30000);
        idle(500);
        assertEquals("00:30", text(act, R.id.tvCurTime));

        // Tapping play while playing pauses, which clears the selected state.
        click(act.findViewById(R.id.ivPlay));
        assertFalse(act.findViewById(R.id.ivPlay).isSelected());
        // Moving to the middle track enables both previous and next.
        click(act.findViewById(R.id.ivNext));
        assertEquals("y.mp3", text(act, R.id.tvAudioName));
        assertTrue(act.findViewById(R.id.ivPre).isEnabled());
        assertTrue(act.findViewById(R.id.ivNext).isEnabled());
        click(act.findViewById(R.id.ivNext));
        idle(500);
        assertEquals("z.mp3", text(act, R.id.tvAudioName));
        // z.mp3 is the last entry, so next is disabled, and its 30000 ms shows as 00:30.
        assertFalse(act.findViewById(R.id.ivNext).isEnabled());
        assertEquals("00:30", text(act, R.id.tvAllTime));
        click(act.findViewById(R.id.ivPre));
        assertEquals("y.mp3", text(act, R.id.tvAudioName));

        // The info popup describes the current track, y.mp3: the extension as format, 90000 ms as
        // 01:30, 10 bytes as 10.000B and timestamp T0 in the date pattern below.
        click(act.findViewById(R.id.ivInfo));
        View info = popup();
        assertEquals("y.mp3", text(info, R.id.tvName));
        assertEquals(files[1].getPath(), text(info, R.id.tvLocation));
        assertEquals("mp3", text(info, R.id.tvFormat));
        assertEquals("01:30", text(info, R.id.tvDuration));
        assertEquals("10.000B", text(info, R.id.tvSize));
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(T0)), text(info, R.id.tvDate));
    }

    @Test
    public void documentsListWithIconsOpenShowInfoAndDelete() {
        // Six files over two folders, newest first from r.pdf to w.zip; the zip is not listed,
        // which leaves five rows.
        MediaHost.put("Documents/r.pdf", 2048, 0, T0 + 5 * DAY);
        MediaHost.put("Documents/s.docx", 10, 0, T0 + 4 * DAY);
        MediaHost.put("Documents/t.xls", 10, 0, T0 + 3 * DAY);
        MediaHost.put("Download/u.ppt", 10, 0, T0 + 2 * DAY);
        File txt = MediaHost.put("Download/v.txt", 10, 0, T0 + DAY);
        MediaHost.put("Download/w.zip", 10, 0, T0);
        DocManagerActivity act = start(DocManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), DocManagerActivity.class));
        RecyclerView rv = act.findViewById(R.id.rvList);
        assertEquals(5, rv.getAdapter().getItemCount());
        // Rows 0 to 4 are r.pdf, s.docx, t.xls, u.ppt and v.txt, and each must show the icon for
        // its extension in this order.
        int[] icons = {R.drawable.apdf, R.drawable.adoc, R.drawable.axcl, R.drawable.appt, R.drawable.atxt};
        for (int i = 0; i < icons.length; i++) {
            ImageView icon = row(rv, i).findViewById(R.id.ivIcon);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // The info line is the date in yyyy/MM/dd, three spaces, then the size: 2048 bytes is
        // 2.00KB.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date(T0 + 5 * DAY)) + "   2.00KB", text(row(rv, 0), R.id.tvDocInfo));

        // Opening a document fires ACTION_VIEW with its MIME type and a content URI under the
        // app's file provider authority, not a plain file path.
        click(row(rv, 0));
        Intent view = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertTrue(view.getData().toString().startsWith("content://milazo.whbc.kschtr.utilcode.fileprovider/"));

        // The info button in row 4 opens a popup for v.txt without opening the file.
        click(row(rv, 4).findViewById(R.id.ivInfo));
        View info = popup();
        assertEquals("v.txt", text(info, R.id.tvName));
        assertEquals("txt", text(info, R.id.tvFormat));
        assertEquals(txt.getPath(), text(info, R.id.tvLocation));

        // In selection mode, row 4 (v.txt) is marked and deleted, which removes it on disk and
        // from the list.
        click(act.findViewById(R.id.ivManager));
        click(row(rv, 4));
        click(act.findViewById(R.id.tvDelete));
        confirmDelete();
        assertFalse(txt.exists());
        assertEquals(4, rv.getAdapter().getItemCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the deleting dialog is gone
    }

    @Test
    public void videoDetailPlaysShowsInfoAndClosesWithoutPath() {
        // 3072 bytes and 95000 ms: the info popup must show 3.000KB and 01:35.
        File video = MediaHost.put("Movies/clip.mp4", 3072, 95000, T0);
        VideoDetailActivity act = start(VideoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("path", video.getPath()));
        View player = act.findViewById(R.id.videoPlayer);
        // The player view holds a VideoView as its first child; the test expects the path to be
        // set and playback started.
        VideoView videoView = (VideoView) ((android.view.ViewGroup) player).getChildAt(0);
        assertEquals(video.getPath(), shadowOf(videoView).getVideoPath());
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, shadowOf(videoView).getCurrentVideoState());

        click(act.findViewById(R.id.ivInfo));
        View info = popup();
        assertEquals("clip.mp4", text(info, R.id.tvName));
        assertEquals("01:35", text(info, R.id.tvDuration));
        assertEquals("mp4", text(info, R.id.tvFormat));
        assertEquals("3.000KB", text(info, R.id.tvSize));

        // Without a path extra the activity finishes itself right after setup.
        VideoDetailActivity none = start(VideoDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class));
        assertTrue(none.isFinishing());
    }
}
