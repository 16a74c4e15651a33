// Working replacement of the maker's file-transfer library (com.stark.file.transfer), not served:
// the receiver's QR scan screen. Its camera is a stand-in: a run or test hands it a frame
// (setCameraFrame); on resume the screen decodes the frame's QR code (zxing core) and calls
// goFileReceiveActivity(text) when it holds what a sender's code holds ("address:port", the port a
// number), or onScanResultFailure() when there is no code or it holds other text.
package com.stark.file.transfer.base;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.king.zxing.ViewfinderView;

import java.util.Collections;

public abstract class BaseReceiveScanQrActivity1 extends AppCompatActivity {
    private static Bitmap sCameraFrame;
    protected ViewfinderView mViewfinderView;

    /** The camera stand-in: the frame the next resumed scan screen sees. */
    public static void setCameraFrame(Bitmap frame) {
        sCameraFrame = frame;
    }

    public abstract int getLayoutId();

    public abstract void onScanResultFailure();

    public abstract void goFileReceiveActivity(String resultString);

    public int getViewfinderViewId() {
        return getResources().getIdentifier("viewfinderView", "id", getPackageName());
    }

    public void initUI() {
        mViewfinderView = findViewById(getViewfinderViewId());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Bitmap frame = sCameraFrame;
        if (frame == null) return;
        sCameraFrame = null;
        String text = decode(frame);
        if (text == null || !text.matches("[^/\\s]+:\\d{1,5}")) {
            onScanResultFailure();
        } else {
            goFileReceiveActivity(text);
        }
    }

    /** The text of the frame's QR code, or null when it holds none. */
    public static String decode(Bitmap frame) {
        int w = frame.getWidth(), h = frame.getHeight();
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
