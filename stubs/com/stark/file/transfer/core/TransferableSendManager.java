// Working replacement of the maker's file-transfer library (com.stark.file.transfer), not served:
// the send side. It serves its transferables to one receiver on a socket bound to this phone's
// address: a count, then each item (a file in chunks, or contacts as name/phone pairs), each
// acknowledged by the receiver with one byte. Progress is reported on the main thread.
package com.stark.file.transfer.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;

public class TransferableSendManager {
    static final int KIND_FILE = 0, KIND_CONTACT = 1;
    private static final TransferableSendManager INSTANCE = new TransferableSendManager();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<Transferable> mTransferables = new ArrayList<>();
    private ISendListener mSendListener;
    private ISendListener1 mSendListener1;
    private ServerSocket mServer;
    private volatile int mCompleteCount;

    public interface ISendListener {
        void onCompleteCount(int totalCount, int completeCount);
    }

    public interface ISendListener1 {
        void onCompleteItem(Transferable transferable, boolean success);
    }

    public static TransferableSendManager getInstance() {
        return INSTANCE;
    }

    public void setTransferables(List<Transferable> transferables) {
        mTransferables = new ArrayList<>(transferables);
        mCompleteCount = 0;
    }

    public int getTotalCount() {
        return mTransferables.size();
    }

    /** A listener set after items went out hears the progress so far at once. */
    public void setSendListener(ISendListener listener) {
        mSendListener = listener;
        if (listener != null && mCompleteCount > 0) listener.onCompleteCount(getTotalCount(), mCompleteCount);
    }

    public void setSendListener1(ISendListener1 listener) {
        mSendListener1 = listener;
    }

    /**
     * Listens on address (this phone's) for one receiver and returns the port; onConnected runs on
     * the main thread when the receiver arrives.
     */
    public synchronized int startServer(InetAddress address, Runnable onConnected) throws IOException {
        stopServer();
        ServerSocket server = new ServerSocket(0, 1, address);
        mServer = server;
        List<Transferable> items = mTransferables;
        new Thread(() -> {
            try (Socket socket = server.accept()) {
                server.close();
                mCompleteCount = 0;
                mHandler.post(onConnected);
                serve(socket, items);
            } catch (IOException e) {
                Log.w("TransferableSend", "send ended: " + e);
            }
        }, "transfer-send").start();
        return server.getLocalPort();
    }

    /** Stops waiting for a receiver; a transfer under way goes on. */
    public synchronized void stopServer() {
        if (mServer != null) {
            try {
                mServer.close();
            } catch (IOException ignored) {
            }
            mServer = null;
        }
    }

    private static InputStream open(Uri uri) throws IOException {
        return Utils.getApp().getContentResolver().openInputStream(uri);
    }

    private void serve(Socket socket, List<Transferable> items) throws IOException {
        DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        DataInputStream in = new DataInputStream(socket.getInputStream());
        out.writeInt(items.size());
        out.flush();
        byte[] buf = new byte[8192];
        for (Transferable item : items) {
            if (item instanceof FileInfo) {
                FileInfo info = (FileInfo) item;
                out.writeByte(KIND_FILE);
                out.writeUTF(info.getFileName());
                out.writeUTF(info.getFileType().name());
                try (InputStream is = new BufferedInputStream(open(Uri.parse(info.getUriStr())))) {
                    int n;
                    while ((n = is.read(buf)) > 0) {
                        out.writeInt(n);
                        out.write(buf, 0, n);
                    }
                }
                out.writeInt(0);
            } else {
                List<ContactInfo> contacts = ((TfContactInfo) item).getContactInfoList();
                out.writeByte(KIND_CONTACT);
                out.writeInt(contacts.size());
                for (ContactInfo c : contacts) {
                    out.writeUTF(c.getName() == null ? "" : c.getName());
                    out.writeUTF(c.getPhone() == null ? "" : c.getPhone());
                }
            }
            out.flush();
            in.readByte();
            int done = ++mCompleteCount;
            int total = items.size();
            mHandler.post(() -> {
                if (mSendListener1 != null) mSendListener1.onCompleteItem(item, true);
                if (mSendListener != null) mSendListener.onCompleteCount(total, done);
            });
        }
    }
}
