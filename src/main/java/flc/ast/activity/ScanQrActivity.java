/*
 * Screen for scanning a QR code, built on the library's scan activity. A scan result string is
 * handed to ReceiveFileActivity, scan failures are ignored, and the back view closes the screen.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;

import milazo.whbc.kschtr.R;

public class ScanQrActivity extends BaseReceiveScanQrActivity1 {
    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_qr;
    }

    @Override
    public void onScanResultFailure() {
    }

    @Override
    public void goFileReceiveActivity(String resultString) {
        // Passes the scanned text on as the content for the receive screen.
        ReceiveFileActivity.start(getApplicationContext(), resultString);
    }

    @Override
    public void initUI() {
        // The base UI is set up first, then the back button is wired.
        super.initUI();
        findViewById(R.id.ivScanQrBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
