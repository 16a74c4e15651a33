/*
 * A QR scanning screen for receiving files. When a server IP is found, it shows a
 * ReceiverProgressDialog for that IP instead of opening a receive activity. initUI styles the
 * status bar, blanks the viewfinder label and wires the back button.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;

import flc.ast.dialog.ReceiverProgressDialog;

import stark.common.basic.utils.StatusBarUtils;

import milazo.whbc.kschtr.R;

public class FileScanQrActivity extends BaseReceiveScanQrActivity1 {

    private void showReceiverDialog(String serverIp) {
        ReceiverProgressDialog dialog = new ReceiverProgressDialog(this);
        dialog.hasSuccess = false;
        dialog.serverIp = serverIp;
        dialog.setListener(new ReceiverProgressDialog.ReceiveListener() {});
        dialog.show();
    }

    @Override
    public void goFileReceiveActivity(String serverIp) {
        showReceiverDialog(serverIp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_scan_qr;
    }

    @Override
    public void onScanResultFailure() {

    }

    @Override
    public void initUI() {
        super.initUI();
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(false,this);

        // Null-checked because the layout may have no viewfinder view.
        mViewfinderView = findViewById(getViewfinderViewId());
        if (mViewfinderView != null) {
            mViewfinderView.setLabelText("");
        }

        TextView tvBack = findViewById(R.id.tvBack);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
