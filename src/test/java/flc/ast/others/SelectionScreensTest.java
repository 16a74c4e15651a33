/*
 * Runs one shared scenario over PicActivity, VideoActivity and MailListActivity. Each is described
 * by a Screen giving its class, result key, view ids, and how to load its static permission flag,
 * list and count. selectAndReturn toggles rows and select-all over three fixture files, checking
 * the count label and each item's selected flag. It then backs out and reads the count from the
 * result intent, and reopens the screen without permission and with an empty list to check the two
 * empty images. The first row it returns carries each screen's own row text checks.
 */
package flc.ast.others;

import static flc.ast.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import entity.MailItem;
import flc.ast.Host;
import flc.ast.activity.MailListActivity;
import flc.ast.activity.PicActivity;
import flc.ast.activity.VideoActivity;
import milazo.whbc.kschtr.R;

@RunWith(RobolectricTestRunner.class)
public class SelectionScreensTest {

    /** One selection screen: its class, result key, views, and how its caller sets its statics. */
    private interface Screen {
        Class<? extends Activity> cls();

        String resultKey();

        /**
         * Must reset the screen's static count as well as the permission and list, since the
         * screen reads all three when built.
         */
        void set(boolean permission, List<MailItem> list);

        int[] ids(); // list, empty image, count label, select-all, selector of a row
    }

    /**
     * Writes n files of 1536 bytes into the cache folder as m0.mp4, m1.mp4 and so on. Items get
     * names name0, name1, … and phones 1380000000 plus the index. The video test registers
     * durations for these same paths.
     */
    private static List<MailItem> items(int n) throws IOException {
        List<MailItem> list = new ArrayList<>();
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        for (int i = 0; i < n; i++) {
            MailItem item = new MailItem();
            File f = new File(dir, "m" + i + ".mp4");
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(new byte[1536]);
            }
            item.path = f.getPath();
            item.name = "name" + i;
            item.phone = "1380000000" + i;
            list.add(item);
        }
        return list;
    }

    private static View row(Activity a, int listId, int position) {
        return Host.row(a.findViewById(listId), position);
    }

    /**
     * Checks selecting and the returned count, then the screen without permission and the empty
     * screen; returns the list's first row for the screen's own checks.
     */
    private static View selectAndReturn(Screen s) throws IOException {
        int[] id = s.ids();
        List<MailItem> list = items(3);
        // Statics are set before building, because the screen reads them at creation.
        s.set(true, list);
        Activity a = Robolectric.buildActivity(s.cls()).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(id[0]).getVisibility());
        assertEquals(View.GONE, a.findViewById(id[1]).getVisibility());
        assertEquals("已选择（0）", text(a, id[2]));
        assertEquals(3, ((RecyclerView) a.findViewById(id[0])).getAdapter().getItemCount());

        // Tapping a row must flip both the item's selected flag and the row's selector view.
        row(a, id[0], 0).performClick();
        assertEquals("已选择（1）", text(a, id[2]));
        assertTrue(list.get(0).selected);
        assertTrue(row(a, id[0], 0).findViewById(id[4]).isSelected());
        // Select-all marks every item, raises the count to 3 and switches the label to its cancel
        // text.
        a.findViewById(id[3]).performClick();
        assertEquals("已选择（3）", text(a, id[2]));
        assertEquals("取消全选", text(a, id[3]));
        assertTrue(list.get(1).selected && list.get(2).selected);
        // Deselecting one of three drops the select-all label back to 全选, and reselecting restores
        // 取消全选.
        row(a, id[0], 1).performClick();
        assertEquals("已选择（2）", text(a, id[2]));
        assertEquals("全选", text(a, id[3]));
        row(a, id[0], 1).performClick();
        assertEquals("取消全选", text(a, id[3]));
        // Select-all while everything is selected clears every item.
        a.findViewById(id[3]).performClick();
        assertEquals("已选择（0）", text(a, id[2]));
        assertFalse(list.get(0).selected || list.get(1).selected || list.get(2).selected);
        // Leaves exactly one item selected, which back must report as the result count of 1.
        row(a, id[0], 2).performClick();
        a.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(1, shadowOf(a).getResultIntent().getIntExtra(s.resultKey(), -1));
        assertTrue(a.isFinishing());
        // Taken before the screen is rebuilt, so it is a row of the permitted screen's list.
        View first = row(a, id[0], 0);

        // Without permission, the list and select-all are hidden and the no-permission image
        // shows. Back then cancels with no result intent.
        s.set(false, list);
        Activity denied = Robolectric.buildActivity(s.cls()).setup().get();
        assertEmptyImage(denied, id, R.drawable.aawuquanxian);
        denied.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(denied).getResultCode());
        assertNull(shadowOf(denied).getResultIntent());

        // With permission but an empty list, the other empty image shows.
        s.set(true, new ArrayList<>());
        assertEmptyImage(Robolectric.buildActivity(s.cls()).setup().get(), id, R.drawable.aawuwenjian);
        return first;
    }

    private static void assertEmptyImage(Activity a, int[] id, int drawable) {
        ImageView empty = a.findViewById(id[1]);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, a.findViewById(id[0]).getVisibility());
        assertEquals(View.GONE, a.findViewById(id[3]).getVisibility());
        // Compares the resource the drawable was created from, not its pixels.
        assertEquals(drawable, shadowOf(empty.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void picScreenSelectsAndReturnsCount() throws IOException {
        selectAndReturn(new Screen() {
            public Class<? extends Activity> cls() { return PicActivity.class; }
            public String resultKey() { return "picResultCount"; }
            public void set(boolean p, List<MailItem> l) { PicActivity.hasPermission = p; PicActivity.picList = l; PicActivity.picCount = 0; }
            public int[] ids() { return new int[]{R.id.rvPicList, R.id.ivPicNoData, R.id.tvPicSelectCount, R.id.tvPicSelectAll, R.id.ivSelectResourceSelector}; }
        });
    }

    @Test
    public void videoScreenSelectsAndShowsNameSizeTime() throws IOException {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC")); // durations are formatted as a time of day
        // Durations of 65000 ms are registered for the same cache paths items() writes, before the
        // screen reads them.
        Host.install();
        for (int i = 0; i < 3; i++) {
            String path = new File(RuntimeEnvironment.getApplication().getCacheDir(), "m" + i + ".mp4").getPath();
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        }
        View first = selectAndReturn(new Screen() {
            public Class<? extends Activity> cls() { return VideoActivity.class; }
            public String resultKey() { return "videoResultCount"; }
            public void set(boolean p, List<MailItem> l) { VideoActivity.hasPermission = p; VideoActivity.videoList = l; VideoActivity.videoCount = 0; }
            public int[] ids() { return new int[]{R.id.rvVideo, R.id.ivNoData, R.id.tvVideoCount, R.id.tvVideoSelectAll, R.id.ivVideoSelector}; }
        });
        assertEquals("name0", text(first, R.id.tvVideoName));
        // 1536 bytes is 1536/1024 = 1.50KB, and 65000 ms is 01:05.
        assertEquals("1.50KB", text(first, R.id.tvVideoSize));
        assertEquals("01:05", text(first, R.id.tvVideoTime));
    }

    @Test
    public void mailListScreenSelectsAndShowsNamePhone() throws IOException {
        View first = selectAndReturn(new Screen() {
            public Class<? extends Activity> cls() { return MailListActivity.class; }
            public String resultKey() { return "mailListResultCount"; }
            public void set(boolean p, List<MailItem> l) { MailListActivity.hasPermission = p; MailListActivity.mailListList = l; MailListActivity.mailListCount = 0; }
            public int[] ids() { return new int[]{R.id.rvMailList, R.id.ivNoData, R.id.tvMailListTitle, R.id.tvMailListSelectAll, R.id.ivMailListSelector}; }
        });
        assertEquals("name0", text(first, R.id.tvMailListName));
        // Item 0's phone is 1380000000 followed by its index 0.
        assertEquals("13800000000", text(first, R.id.tvMailListPhone));
    }
}
