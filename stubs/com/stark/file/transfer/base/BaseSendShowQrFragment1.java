// Working replacement of the maker's file-transfer library (com.stark.file.transfer), not served:
// the sender's QR screen. It serves the send manager's transferables on this phone's Wi-Fi
// address (from WifiManager) and shows "address:port" as a QR code (zxing core); when a receiver
// connects it calls goFileSendActivity().
package com.stark.file.transfer.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.stark.file.transfer.core.TransferableSendManager;

import java.io.IOException;
import java.net.InetAddress;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseSendShowQrFragment1<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    @NonNull
    public abstract ImageView getShowQrCodeView();

    public abstract void goFileSendActivity();

    @Override
    protected void initView() {
        WifiManager wifi = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int ip = wifi.getConnectionInfo().getIpAddress();
        if (ip == 0) {
            ToastUtils.showShort("请先连接Wi-Fi");
            return;
        }
        try {
            InetAddress address = InetAddress.getByAddress(new byte[]{(byte) ip, (byte) (ip >> 8), (byte) (ip >> 16), (byte) (ip >> 24)});
            int port = TransferableSendManager.getInstance().startServer(address, this::goFileSendActivity);
            getShowQrCodeView().setImageBitmap(qrBitmap(address.getHostAddress() + ":" + port, 400));
        } catch (IOException | WriterException e) {
            ToastUtils.showShort(e.toString());
        }
    }

    @Override
    public void onDestroy() {
        TransferableSendManager.getInstance().stopServer();
        super.onDestroy();
    }

    public static Bitmap qrBitmap(String text, int size) throws WriterException {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) pixels[y * size + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }
}
