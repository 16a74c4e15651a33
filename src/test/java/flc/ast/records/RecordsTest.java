/*
 * Exercises the transfer records under Robolectric: the send and receive tabs on the home screen,
 * RecordListActivity's handling of each item type, and its manage mode. Manage mode deletes items
 * and rewrites the stored record. Records are built as SendBean values, written to SendRecordStore
 * or ReceiveRecordStore and read back before the list screen is built. The screen takes its record
 * and direction from static fields. Helpers write zero-filled files of given sizes into the app's
 * files folder, wait out the fast-click window before each tap and select a home tab by its
 * fragment class.
 */
package flc.ast.records;

import static flc.ast.Host.row;
import static flc.ast.Host.text;
import static flc.ast.Host.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import flc.ast.HomeActivity;
import flc.ast.Host;
import flc.ast.activity.AudioDetailActivity;
import flc.ast.activity.PhotoActivity;
import flc.ast.activity.RecordListActivity;
import flc.ast.activity.VideoDetailActivity;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.fragment.transfer.ReceiverFragment;
import flc.ast.fragment.transfer.SendFragment;
import milazo.whbc.kschtr.R;
import record.ReceiveRecordStore;
import record.SendRecordStore;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    /**
     * The Application from Host.install(), used for the files folder, the package name and string
     * resources.
     */
    private Application app;

    @Before
    public void setUp() {
        // Fixes the default zone so nothing formatted from local time differs between machines.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        app = Host.install();
    }

    private static SendBean record(int type, String time, String desc, ChildBean... items) {
        SendBean bean = new SendBean();
        bean.setType(type);
        bean.setCreateTime(time);
        bean.setDesc(desc);
        // A resizable ArrayList rather than the fixed-size view that Arrays.asList returns.
        bean.setBeans(new ArrayList<>(Arrays.asList(items)));
        return bean;
    }

    private String file(String name, int bytes) throws IOException {
        File f = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Writes that many zero bytes; the sizes matter where a record's description sums
            // them.
            out.write(new byte[bytes]);
        }
        return f.getPath();
    }

    /** Clicks after the fast-click window has passed. */
    private static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // performClick returns true only when a click listener ran, so a view with no handler
        // fails the test.
        assertTrue(v.performClick());
        // Runs whatever the click posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a record's items as its callers do: the record read from its store, then the screen. */
    private RecordListActivity open(SendBean bean, boolean send) {
        // Adds the record to the store for its direction, then reads it back, so the screen gets
        // the record as the store returns it.
        if (send) new SendRecordStore().add(bean);
        else new ReceiveRecordStore().add(bean);
        List<SendBean> stored = (send ? new SendRecordStore() : new ReceiveRecordStore()).getCollectList();
        // The record just added is taken to be the last element of the stored list.
        RecordListActivity.sCurBean = stored.get(stored.size() - 1);
        // Both static fields are set before the activity is built, since the screen reads them
        // during setup.
        RecordListActivity.sSendType = send;
        return Robolectric.buildActivity(RecordListActivity.class).setup().get();
    }

    private static <T extends Fragment> T page(HomeActivity home, Class<T> cls) {
        // Selects the pager page at the fragment's index in the fragment manager, which assumes
        // the manager lists the tabs in pager order.
        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            if (cls.isInstance(fragments.get(i))) {
                ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(i);
                shadowOf(Looper.getMainLooper()).idle();
                return cls.cast(fragments.get(i));
            }
        }
        // Fails the test when no tab holds a fragment of that class.
        throw new AssertionError(cls + " is no tab");
    }

    @Test
    public void sendTabListsRecordsNewestFirstOrItsNoDataText() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View empty = page(home, SendFragment.class).getView();
        // With an empty store, only the no-data text shows and the list is hidden.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.notDataText).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.recyclerView).getVisibility());

        SendRecordStore store = new SendRecordStore();
        // Two type 9 records; the one added second has the later creation time and must be listed
        // first.
        store.add(record(9, "2026/12/01 09:00:00", "1个文件 older", new ChildBean("Ann", "1")));
        store.add(record(9, "2026/12/02 09:00:00", "1个文件 newer", new ChildBean("Bob", "2")));
        // A fresh HomeActivity is built so the send tab loads the records just stored.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View page = page(home, SendFragment.class).getView();
        assertEquals(View.GONE, page.findViewById(R.id.notDataText).getVisibility());
        RecyclerView rv = page.findViewById(R.id.recyclerView);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("1个文件 newer", text(row(rv, 0), R.id.tvDesc));
        assertEquals("2026/12/02 09:00:00", text(row(rv, 0), R.id.tvDate));
        assertEquals("2026/12/01 09:00:00", text(row(rv, 1), R.id.tvDate));

        // Tapping the top row opens the list screen and sets its statics to that record and the
        // send direction.
        click(row(rv, 0));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(RecordListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2026/12/02 09:00:00", RecordListActivity.sCurBean.getCreateTime());
        assertTrue(RecordListActivity.sSendType);
    }

    @Test
    public void recordItemsOpenByType() throws IOException {
        // pictures: a grid, a tap shows the picture
        String pic = file("a.png", 10);
        // A type 5 (picture) record in the send store.
        RecordListActivity a = open(record(5, "2026/12/01 09:00:00", "p", new ChildBean(pic)), true);
        RecyclerView rv = a.findViewById(R.id.rvList);
        // Pictures show in a three-column grid, and the back title shows the record's creation
        // time.
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals("2026/12/01 09:00:00", text(a.getWindow().getDecorView(), R.id.tvBack));
        click(row(rv, 0));
        assertEquals(PhotoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The picture screen takes its path and its title, the file name, from static fields
        // rather than from extras.
        assertEquals(pic, PhotoActivity.photoUrl);
        assertEquals("a.png", PhotoActivity.photoTitle);

        // videos: the duration, a tap opens the video
        String video = file("v.mp4", 10);
        // Robolectric's retriever reports this duration for the file, so 59000 ms shows as 00:59.
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "59000");
        // A type 6 (video) record, stored as received.
        a = open(record(6, "2026/12/01 09:00:01", "v", new ChildBean(video)), false);
        rv = a.findViewById(R.id.rvList);
        assertEquals("00:59", text(row(rv, 0), R.id.tvDuration));
        click(row(rv, 0));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());
        // The video screen receives the item's path in the "path" extra.
        assertEquals(video, next.getStringExtra("path"));

        // audio: a tap opens the player on that item
        String s1 = file("s1.mp3", 10), s2 = file("s2.mp3", 10);
        // A type 7 (audio) record with two items. Tapping the second passes the whole path list in
        // "data" and its index 1 in "pos".
        a = open(record(7, "2026/12/01 09:00:02", "s", new ChildBean(s1), new ChildBean(s2)), true);
        rv = a.findViewById(R.id.rvList);
        assertEquals("s2.mp3", text(row(rv, 1), R.id.nameText));
        click(row(rv, 1));
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(AudioDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList(s1, s2), next.getStringArrayListExtra("data"));
        assertEquals(1, next.getIntExtra("pos", -1));

        // received apk: a tap asks the system to install it
        String apk = file("x.apk", 10);
        // A received type 8 item is an apk path; tapping it starts ACTION_VIEW with the
        // package-archive MIME type.
        a = open(record(8, "2026/12/01 09:00:03", "k", new ChildBean(apk)), false);
        click(row(a.findViewById(R.id.rvList), 0));
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("application/vnd.android.package-archive", next.getType());

        // sent app: only the install hint
        a = open(record(8, "2026/12/01 09:00:04", "k", new ChildBean(app.getPackageName())), true);
        // The sent type 8 item holds a package name, so the tap starts nothing and only shows the
        // install hint.
        click(row(a.findViewById(R.id.rvList), 0));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(app.getString(R.string.install_hint), toast());

        // contacts: a tap copies name and phone
        a = open(record(9, "2026/12/01 09:00:05", "c", new ChildBean("Ann", "123")), false);
        // A type 9 item with a name and a phone number. The copied text is the name label, the
        // name, the phone label and the phone joined with no separators.
        click(row(a.findViewById(R.id.rvList), 0));
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(app.getString(R.string.name_text) + "Ann" + app.getString(R.string.tell_text) + "123",
                cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.name_tell_copy_success), toast());
    }

    @Test
    public void manageSelectsDeletesAndRewritesTheRecord() throws IOException {
        // Sizes of 10, 20 and 30 bytes, so after deleting the first item the other two total 50 B.
        String s1 = file("s1.mp3", 10), s2 = file("s2.mp3", 20), s3 = file("s3.mp3", 30);
        RecordListActivity a = open(record(7, "2026/12/01 09:00:00", "3",
                new ChildBean(s1), new ChildBean(s2), new ChildBean(s3)), true);
        RecyclerView rv = a.findViewById(R.id.rvList);
        TextView delete = a.findViewById(R.id.tvDelete);
        // ivManager turns on manage mode, which reveals the delete button.
        click(a.findViewById(R.id.ivManager));
        assertEquals(View.VISIBLE, delete.getVisibility());
        // Delete with nothing selected only shows a tip toast and opens no confirmation dialog.
        click(delete);
        assertEquals(app.getString(R.string.no_data_modify_tips), toast());
        assertNull(ShadowDialog.getLatestDialog());

        // In manage mode, tapping a row selects it, and the delete label gains the selected count.
        click(row(rv, 0));
        assertTrue(row(rv, 0).findViewById(R.id.selectorImage).isSelected());
        assertEquals(app.getString(R.string.delete_record_text) + "(1)", delete.getText().toString());
        click(delete);
        // Confirming rewrites the stored record: still one record, now holding s2 and s3. Its
        // description is recomputed from the item count and the total size, 20 + 30 = 50 B.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDeleteConfirm));
        List<SendBean> stored = new SendRecordStore().getCollectList();
        assertEquals(1, stored.size());
        // The stored items are read back from the store, so this relies on ChildBean comparing by
        // content.
        assertEquals(Arrays.asList(new ChildBean(s2), new ChildBean(s3)), stored.get(0).getBeans());
        assertEquals("2" + app.getString(R.string.file_size_text) + "50B", stored.get(0).getDesc());
        // The screen drops the deleted row and leaves manage mode, which hides delete again.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, delete.getVisibility());

        // a second delete on the same screen rewrites the rewritten record
        click(a.findViewById(R.id.ivManager));
        click(row(rv, 0));
        click(delete);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDeleteConfirm));
        stored = new SendRecordStore().getCollectList();
        // Still one record, so the rewrite replaced the stored record rather than adding a second.
        assertEquals(1, stored.size());
        assertEquals(Arrays.asList(new ChildBean(s3)), stored.get(0).getBeans());

        // select all, delete: the empty record is gone
        click(a.findViewById(R.id.ivManager));
        // Select all marks every row and its own icon.
        click(a.findViewById(R.id.llSelAll));
        assertTrue(a.findViewById(R.id.ivSelectAll).isSelected());
        click(delete);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDeleteConfirm));
        // Deleting every item removes the record from the store instead of keeping an empty one.
        assertTrue(new SendRecordStore().getCollectList().isEmpty());
        assertEquals(0, rv.getAdapter().getItemCount());

        // back leaves manage mode first, then the screen
        click(a.findViewById(R.id.ivManager));
        // With manage mode on, the first back only leaves it, which brings back the manager icon.
        click(a.findViewById(R.id.tvBack));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ivManager).getVisibility());
        assertFalse(a.isFinishing());
        // The second back finishes the screen.
        click(a.findViewById(R.id.tvBack));
        assertTrue(a.isFinishing());
    }

    @Test
    public void receiveTabShowsItsPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Selecting the receive tab shows its page, which holds the hint text exactly once.
        View page = page(home, ReceiverFragment.class).getView();
        assertTrue(page.isShown());
        ArrayList<View> found = new ArrayList<>();
        page.findViewsWithText(found, app.getString(R.string.receive_page_hint), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
