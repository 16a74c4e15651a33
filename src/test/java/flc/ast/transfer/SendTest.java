/*
 * Robolectric tests for the sending side: the home send dialog routes to the app, audio, picture
 * and contact pickers. Each picker marks items, counts them on its send button and, when the send
 * is allowed, saves a SendRecordStore record, queues transferables in TransferableSendManager and
 * opens GetQrActivity. Sending is held back by a pay check that Host.pay clears and by a small
 * free allowance, and a refused send leaves no new record and starts nothing. The last test
 * connects a receiver to the decoded QR address and follows SendProgressDialog and
 * SendFileActivity to completion.
 */
package flc.ast.transfer;

import static flc.ast.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableReceiveManager;
import com.stark.file.transfer.core.TransferableSendManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.HomeActivity;
import flc.ast.Host;
import flc.ast.MediaHost;
import flc.ast.activity.AppActivity;
import flc.ast.activity.AudioActivity;
import flc.ast.activity.ContactsActivity;
import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.GetQrActivity;
import flc.ast.activity.PictureActivity;
import flc.ast.activity.SendFileActivity;
import flc.ast.bean.SendBean;
import flc.ast.dialog.SendProgressDialog;
import milazo.whbc.kschtr.R;
import record.SendRecordStore;
import stark.common.basic.constant.FileType;

@RunWith(RobolectricTestRunner.class)
public class SendTest {
    @Before
    public void setUp() throws Exception {
        TransferHost.install();
    }

    /**
     * Fails unless the activity's next started intent targets GetQrActivity, the screen that shows
     * the sender QR.
     */
    private void assertOpensQr(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GetQrActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Returns the newest send record, the list's last entry, or null when none has been saved.
     */
    private static SendBean lastRecord() {
        List<SendBean> list = new SendRecordStore().getCollectList();
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    @Test
    public void homeSendOffersEachKindAndReceiveScans() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // tiles[i] must open screens[i]; the send dialog is opened afresh for each tile, and its
        // video tile must be hidden every time.
        int[] tiles = {R.id.flApp, R.id.flAudio, R.id.flPhoto, R.id.flContacts};
        Class<?>[] screens = {AppActivity.class, AudioActivity.class, PictureActivity.class, ContactsActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(R.id.tvHomeSend).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(View.GONE, dialog.findViewById(R.id.flVideo).getVisibility());
            dialog.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        home.findViewById(R.id.tvHomeReceive).performClick();
        assertEquals(FileScanQrActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appsListedSelectedAndSentBehindThePayCheck() throws Exception {
        // Two user apps and one app flagged true in the last argument, which the list leaves out;
        // 3072 bytes is the Notes size checked below.
        TransferHost.installApp("com.example.notes", "Notes", "1.2", 3072, false);
        TransferHost.installApp("com.example.maps", "Maps", "4.0", 1024, false);
        TransferHost.installApp("com.android.settings2", "Sys", "1", 10, true);
        AppActivity a = Robolectric.buildActivity(AppActivity.class).setup().get();
        Host.settle(300);
        RecyclerView rv = a.findViewById(R.id.rvList);
        List<String> pkgs = new ArrayList<>();
        // Row order is not asserted, so the package names are collected and Notes is found by
        // index.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) pkgs.add(text(Host.row(rv, i), R.id.tvPackage));
        assertTrue(pkgs.containsAll(Arrays.asList("com.example.notes", "com.example.maps")));
        assertFalse(pkgs.contains("com.android.settings2"));
        int notes = pkgs.indexOf("com.example.notes");
        View row = Host.row(rv, notes);
        // The name shows the label with the version in parentheses; the size regex accepts 3.0KB
        // with any number of zeros.
        assertEquals("Notes(1.2)", text(row, R.id.tvName));
        assertTrue(text(row, R.id.tvSize).matches("3\\.0+KB"));
        assertTrue(((ImageView) row.findViewById(R.id.ivIcon)).getDrawable() != null);

        // unpaid: nothing happens behind the pay check, though one app is within the free use
        Host.row(rv, notes).performClick();
        a.findViewById(R.id.tvSend).performClick();
        assertNull(lastRecord());
        // This second tap deselects Notes, so after paying the send has nothing chosen and only
        // shows the no-choice toast.
        Host.row(rv, notes).performClick();
        Host.pay();
        a.findViewById(R.id.tvSend).performClick();
        Host.settle(50);
        assertEquals(a.getString(R.string.no_choose_transfer_file_tips), Host.toast());

        // Select-all marks every listed app; a second tap clears them all before Notes alone is
        // chosen.
        TransferHost.click(a.findViewById(R.id.llSelAll));
        assertEquals("传输(" + pkgs.size() + ")", text(a, R.id.tvSend));
        TransferHost.click(a.findViewById(R.id.llSelAll));
        Host.row(rv, notes).performClick();
        assertEquals("传输(1)", text(a, R.id.tvSend));
        a.findViewById(R.id.tvSend).performClick();
        SendBean record = lastRecord();
        assertEquals(8, record.getType());
        assertEquals("com.example.notes", record.getBeans().get(0).getPath());
        // 3072 bytes is 3KB in the record's summary, and the app is recorded by package name under
        // type 8.
        assertEquals("1个文件，共3KB", record.getDesc());
        assertOpensQr(a);
        // The queued items are read from TransferableSendManager's private mTransferables field;
        // the app goes out as a FileInfo named from its label plus .apk.
        List<Transferable> sent = ReflectionHelpers.getField(TransferableSendManager.getInstance(), "mTransferables");
        FileInfo apk = (FileInfo) sent.get(0);
        assertEquals("Notes.apk", apk.getFileName());
        assertEquals(FileType.APK, apk.getFileType());
        assertEquals(3072, apk.getSize());
    }

    @Test
    public void audioSentWithinItsFreeUsesOnly() throws Exception {
        MediaHost.install();
        // Timestamps of 1000 and 2000 ms order the two tracks.
        MediaHost.put("Music/a.mp3", 2048, 61000, 1000);
        MediaHost.put("Music/b.mp3", 1024, 30000, 2000);
        AudioActivity a = Robolectric.buildActivity(AudioActivity.class).setup().get();
        Host.settle(300);
        RecyclerView rv = a.findViewById(R.id.rvList);
        assertEquals(2, rv.getAdapter().getItemCount());
        Host.row(rv, 0).performClick();
        assertEquals("传输(1)", text(a, R.id.tvSend));
        TransferHost.click(a.findViewById(R.id.llSelAll));
        assertEquals("传输(2)", text(a, R.id.tvSend));
        assertTrue(a.findViewById(R.id.ivSelectAll).isSelected());
        a.findViewById(R.id.tvSend).performClick();
        // Audio sends are recorded as type 7, with both tracks queued.
        assertEquals(7, lastRecord().getType());
        assertEquals(2, TransferableSendManager.getInstance().getTotalCount());
        assertOpensQr(a);
        // the two free sends are used up
        a.findViewById(R.id.tvSend).performClick();
        // The refused send adds no record and opens no QR screen.
        assertEquals(1, new SendRecordStore().getCollectList().size());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void picturesSentAsTypeFive() throws Exception {
        MediaHost.install();
        // p2 has the later timestamp, so it is row 0 and p1 is row 1.
        MediaHost.put("DCIM/p1.jpg", 500, 0, 1000);
        MediaHost.put("DCIM/p2.png", 700, 0, 2000);
        PictureActivity a = Robolectric.buildActivity(PictureActivity.class).setup().get();
        Host.settle(300);
        RecyclerView rv = a.findViewById(R.id.rvList);
        assertEquals(2, rv.getAdapter().getItemCount());
        Host.row(rv, 1).performClick();
        assertEquals("传输(1)", text(a, R.id.tvSend));
        a.findViewById(R.id.tvSend).performClick();
        SendBean record = lastRecord();
        // Pictures are recorded as type 5; the chosen row 1 is p1.jpg.
        assertEquals(5, record.getType());
        assertTrue(record.getBeans().get(0).getPath().endsWith("p1.jpg"));
        assertOpensQr(a);
        // one more of the two free pictures is left: sending both is not
        TransferHost.click(a.findViewById(R.id.llSelAll));
        a.findViewById(R.id.tvSend).performClick();
        // The select-all send of two pictures is refused: there is still one record and no screen
        // is opened.
        assertEquals(1, new SendRecordStore().getCollectList().size());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void contactsWithNameAndPhoneSentAsTypeNine() throws Exception {
        // NoPhone has an empty phone number, so only Ann and Bob are listed.
        TransferHost.contacts("Ann", "123", "Bob", "456", "NoPhone", "");
        ContactsActivity a = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        Host.settle(300);
        RecyclerView rv = a.findViewById(R.id.rvList);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Bob", text(Host.row(rv, 1), R.id.titleText));
        assertEquals("456", text(Host.row(rv, 1), R.id.tellText));
        TransferHost.click(a.findViewById(R.id.llSelAll));
        a.findViewById(R.id.tvSend).performClick();
        SendBean record = lastRecord();
        assertEquals(9, record.getType());
        assertEquals("456", record.getBeans().get(1).getTell());
        // Both contacts go out as a single TfContactInfo holding two entries, not as one
        // transferable each.
        List<Transferable> sent = ReflectionHelpers.getField(TransferableSendManager.getInstance(), "mTransferables");
        assertEquals(1, sent.size());
        assertEquals(2, ((TfContactInfo) sent.get(0)).getContactInfoList().size());
        assertOpensQr(a);
    }

    @Test
    public void qrCodeCarriesAddressAndProgressRunsToDone() throws Exception {
        TransferHost.offer("x.jpg", FileType.IMAGE, "y.mp3", FileType.AUDIO);
        GetQrActivity qr = Robolectric.buildActivity(GetQrActivity.class).setup().get();
        String content = BaseReceiveScanQrActivity1.decode(TransferHost.bitmap(qr.findViewById(R.id.ivQrCode)));
        assertTrue(content, content.matches("127\\.0\\.0\\.1:\\d+"));
        // The flag records that the dialog reported completion; a dismiss before then leaves it
        // showing.
        SendProgressDialog dialog = new SendProgressDialog(qr);
        boolean[] ok = new boolean[1];
        dialog.setListener(() -> ok[0] = true);
        dialog.show();
        dialog.dismiss();
        assertTrue(dialog.isShowing());

        // Connecting a receiver to the QR address runs the transfer: the listener fires, the
        // dialog closes at progress 2 and SendFileActivity is started.
        TransferableReceiveManager.getInstance().connectSender(content);
        Host.settle(500);
        assertTrue(ok[0]);
        assertFalse(dialog.isShowing());
        assertEquals(2, ((ProgressBar) dialog.findViewById(R.id.progressBar)).getProgress());
        Intent next = shadowOf(qr).getNextStartedActivity();
        assertEquals(SendFileActivity.class.getName(), next.getComponent().getClassName());
        SendFileActivity s = Robolectric.buildActivity(SendFileActivity.class, next).setup().get();
        // SendFileActivity shows the finished status, the home button and a bar at 2 of 2.
        assertEquals("已完成", text(s, R.id.tvSendFileStatus));
        assertEquals(View.VISIBLE, s.findViewById(R.id.ivSendFileHome).getVisibility());
        ProgressBar pb = s.findViewById(R.id.pbSendFile);
        assertEquals(2, pb.getMax());
        assertEquals(2, pb.getProgress());
    }
}
