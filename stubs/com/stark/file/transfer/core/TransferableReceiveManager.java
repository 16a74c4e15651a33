// Working replacement of the maker's file-transfer library (com.stark.file.transfer), not served:
// the receive side. It connects to the sender named by the scanned "address:port", saves files
// into the app's storage (folder "receive" of its external files) and hands contacts on as data,
// reporting on the main thread.
package com.stark.file.transfer.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

public class TransferableReceiveManager {
    private static final TransferableReceiveManager INSTANCE = new TransferableReceiveManager();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private IReceiveListener mListener;

    public interface IReceiveListener {
        void onGetTotalReceiveCount(int count);

        void onCompleteCount(int totalCount, int completeCount);

        void onReceivedTransferable(@NonNull Transferable transferable);
    }

    public static TransferableReceiveManager getInstance() {
        return INSTANCE;
    }

    public void setListener(IReceiveListener listener) {
        mListener = listener;
    }

    /** content: what the sender's QR code holds, "address:port". */
    public void connectSender(String content) {
        int colon = content == null ? -1 : content.lastIndexOf(':');
        if (colon <= 0) {
            Log.w("TransferableReceive", "not a sender: " + content);
            return;
        }
        String host = content.substring(0, colon);
        String port = content.substring(colon + 1).trim();
        new Thread(() -> {
            try (Socket socket = new Socket(host, Integer.parseInt(port))) {
                receive(socket);
            } catch (IOException | IllegalArgumentException e) {
                Log.w("TransferableReceive", "receive ended: " + e);
            }
        }, "transfer-receive").start();
    }

    private void receive(Socket socket) throws IOException {
        DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        OutputStream ack = socket.getOutputStream();
        int total = in.readInt();
        post(l -> l.onGetTotalReceiveCount(total));
        File dir = Utils.getApp().getExternalFilesDir("receive");
        dir.mkdirs();
        byte[] buf = new byte[8192];
        for (int i = 1; i <= total; i++) {
            Transferable item;
            if (in.readByte() == TransferableSendManager.KIND_FILE) {
                String name = new File(in.readUTF()).getName();
                FileType type = FileType.valueOf(in.readUTF());
                File file = freeFile(dir, name);
                try (OutputStream os = new BufferedOutputStream(new FileOutputStream(file))) {
                    int n;
                    while ((n = in.readInt()) > 0) {
                        in.readFully(buf, 0, n);
                        os.write(buf, 0, n);
                    }
                }
                item = new FileInfo(file.getName(), Uri.fromFile(file).toString(), type, file.length());
            } else {
                int n = in.readInt();
                List<ContactInfo> contacts = new ArrayList<>();
                for (int k = 0; k < n; k++) {
                    ContactInfo c = new ContactInfo();
                    c.setName(in.readUTF());
                    c.setPhone(in.readUTF());
                    contacts.add(c);
                }
                item = new TfContactInfo(contacts);
            }
            ack.write(1);
            ack.flush();
            int done = i;
            post(l -> {
                l.onReceivedTransferable(item);
                l.onCompleteCount(total, done);
            });
        }
    }

    /** name in dir, or "name(1)", "name(2)"... when taken. */
    private static File freeFile(File dir, String name) {
        File file = new File(dir, name);
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name, ext = dot > 0 ? name.substring(dot) : "";
        for (int i = 1; file.exists(); i++) file = new File(dir, base + "(" + i + ")" + ext);
        return file;
    }

    private interface Call {
        void on(IReceiveListener listener);
    }

    private void post(Call call) {
        mHandler.post(() -> {
            if (mListener != null) call.on(mListener);
        });
    }
}
