/*
 * Robolectric tests for receiving: a sender QR shown by GetQrActivity is fed to the scanner as its
 * camera frame, and scanning it connects to the sender at a loopback address. Received files land
 * under the app's external receive directory, progress bars count one step per item, and
 * ReceiveRecordStore keeps one record per receive with a type and a summary. Each test queues what
 * is sent, through TransferHost.offer or the contacts screen, before showSenderQr draws the code.
 */
package flc.ast.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;
import com.stark.file.transfer.base.BaseSendShowQrFragment1;
import com.stark.file.transfer.core.FileInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import flc.ast.Host;
import flc.ast.MediaHost;
import flc.ast.activity.ContactsActivity;
import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.GetQrActivity;
import flc.ast.activity.ReceiveFileActivity;
import flc.ast.activity.ScanQrActivity;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.dialog.ReceiverProgressDialog;
import milazo.whbc.kschtr.R;
import record.ReceiveRecordStore;
import stark.common.basic.constant.FileType;

@RunWith(RobolectricTestRunner.class)
public class ReceiveTest {
    /**
     * The application returned by TransferHost.install, used to read started activities and the
     * external receive directory.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = TransferHost.install();
    }

    /**
     * Renders the sender QR in a new GetQrActivity and makes its bitmap the frame that the scanner
     * activities decode next.
     */
    private static void showSenderQr() {
        GetQrActivity qr = Robolectric.buildActivity(GetQrActivity.class).setup().get();
        BaseReceiveScanQrActivity1.setCameraFrame(TransferHost.bitmap(qr.findViewById(R.id.ivQrCode)));
    }

    /**
     * Reads all receive records and fails unless there is exactly one.
     */
    private static SendBean onlyReceiveRecord() {
        List<SendBean> list = new ReceiveRecordStore().getCollectList();
        assertEquals(1, list.size());
        return list.get(0);
    }

    @Test
    public void scannedSenderIsReceivedWithProgress() throws Exception {
        // A blank 60×60 frame holds no QR, so the scanner starts nothing.
        BaseReceiveScanQrActivity1.setCameraFrame(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888));
        Robolectric.buildActivity(ScanQrActivity.class).setup();
        assertNull(shadowOf(app).getNextStartedActivity());
        // A QR holding a web link decodes but is not a sender address, so again nothing starts.
        BaseReceiveScanQrActivity1.setCameraFrame(BaseSendShowQrFragment1.qrBitmap("https://example.org/menu", 200));
        ActivityController<ScanQrActivity> scanner = Robolectric.buildActivity(ScanQrActivity.class).setup();
        assertNull(shadowOf(app).getNextStartedActivity());

        List<File> sent = TransferHost.offer("a.jpg", FileType.IMAGE, "b.mp3", FileType.AUDIO);
        showSenderQr();
        scanner.pause().resume();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ReceiveFileActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("content").startsWith("127.0.0.1:"));

        ReceiveFileActivity r = Robolectric.buildActivity(ReceiveFileActivity.class, next).setup().get();
        Host.settle(500);
        // Once both files arrive, the status shows the finished text, the home button is visible,
        // and the bar's max and progress are both 2, one step per file.
        assertEquals("已完成", Host.text(r, R.id.tvReceiveFileStatus));
        assertEquals(View.VISIBLE, r.findViewById(R.id.ivReceiveFileHome).getVisibility());
        ProgressBar pb = r.findViewById(R.id.pbReceiveFile);
        assertEquals(2, pb.getMax());
        assertEquals(2, pb.getProgress());
        // Each received file, found by name under the external receive directory, must match the
        // sent file byte for byte.
        for (File f : sent) {
            File got = new File(app.getExternalFilesDir("receive"), f.getName());
            assertArrayEquals(Files.readAllBytes(f.toPath()), Files.readAllBytes(got.toPath()));
        }
    }

    @Test
    public void dialogReceivesAndRecordsTheLastFilesKind() throws Exception {
        FileScanQrActivity idle = Robolectric.buildActivity(FileScanQrActivity.class).setup().get();
        // A dismiss while the transfer is unfinished is ignored: the dialog stays showing.
        ReceiverProgressDialog waiting = new ReceiverProgressDialog(idle);
        waiting.show();
        waiting.dismiss();
        assertTrue(waiting.isShowing());
        // an item whose content can't be opened is left out, and no record is made of nothing
        MediaHost.install();
        waiting.onReceivedTransferable(new FileInfo("gone.jpg", "content://media/external/file/404", FileType.IMAGE, 10));
        // onCompleteCount(1, 1) reports one item of one done, which closes the dialog even though
        // that item was dropped.
        waiting.onCompleteCount(1, 1);
        assertFalse(waiting.isShowing());

        // A video and an app package are offered; FileScanQrActivity shows a
        // ReceiverProgressDialog while it receives them.
        TransferHost.offer("v.mp4", FileType.VIDEO, "app.apk", FileType.APK);
        showSenderQr();
        Robolectric.buildActivity(FileScanQrActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ReceiverProgressDialog);
        Host.settle(500);
        assertFalse(dialog.isShowing());
        assertEquals(2, ((ProgressBar) dialog.findViewById(R.id.progressBar)).getMax());
        SendBean record = onlyReceiveRecord();
        // 8 is the type SendTest expects for an app send, so the record takes the kind of app.apk,
        // the last offered file, not that of the video.
        assertEquals(8, record.getType());
        assertEquals("2个文件，共8KB", record.getDesc()); // 3000 + 5000 bytes
        // Entries keep the offer order, so index 1 is app.apk, saved under the receive directory.
        assertEquals(new File(app.getExternalFilesDir("receive"), "app.apk").getPath(), record.getBeans().get(1).getPath());
    }

    @Test
    public void contactsArriveAsContactsRecordedAsTypeNine() throws Exception {
        TransferHost.contacts("Ann", "123", "Bob", "456");
        ContactsActivity c = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        Host.settle(300);
        // The contacts screen selects both contacts and sends them, which queues them for the
        // sender QR below.
        TransferHost.click(c.findViewById(R.id.llSelAll));
        c.findViewById(R.id.tvSend).performClick();
        showSenderQr();
        Robolectric.buildActivity(FileScanQrActivity.class).setup();
        Host.settle(500);
        SendBean record = onlyReceiveRecord();
        // Contacts are recorded as type 9, with each name and phone kept in order.
        assertEquals(9, record.getType());
        StringBuilder got = new StringBuilder();
        for (ChildBean b : record.getBeans()) got.append(b.getName()).append(':').append(b.getTell()).append(' ');
        assertEquals("Ann:123 Bob:456 ", got.toString());
    }
}
