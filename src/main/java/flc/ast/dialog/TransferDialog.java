/*
 * Bottom sheet that lets the user pick one of five content kinds to transfer: video, photo, audio,
 * app or contacts. initView routes all five tiles to onClick, which closes the dialog and then
 * calls the matching TransferListener method. A tap outside also closes it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogTransferStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

import milazo.whbc.kschtr.R;

public class TransferDialog extends BaseSmartDialog<DialogTransferStyleBinding>
        implements View.OnClickListener{
    private TransferListener listener;

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        // Asks the base dialog to place the sheet at the bottom.
        return Gravity.BOTTOM;
    }

    public TransferDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_transfer_style;
    }

    @Override
    public void initView(View root) {
        // All tiles share this one listener, so onClick must tell them apart by view id.
        mDataBinding.flVideo.setOnClickListener(this);
        mDataBinding.flPhoto.setOnClickListener(this);
        mDataBinding.flAudio.setOnClickListener(this);
        mDataBinding.flApp.setOnClickListener(this);
        mDataBinding.flContacts.setOnClickListener(this);
    }

    public void setListener(TransferListener listener) {
        this.listener = listener;
    }

    /**
     * One callback per tile, so an implementer must supply all five.
     */
    public interface TransferListener {
        void onVideo();

        void onPhoto();

        void onAudio();

        void onApp();

        void onContacts();
    }

    @Override
    public void onClick(View v) {
        // Each case closes the dialog first and then notifies the listener. With no listener set,
        // a tap only closes the dialog, and an unmatched id falls to default and does nothing.
        switch (v.getId()) {
            case R.id.flApp:
                dismiss();
                if (listener != null) {
                    listener.onApp();
                }
                break;
            case R.id.flAudio:
                dismiss();
                if (listener != null) {
                    listener.onAudio();
                }
                break;
            case R.id.flContacts:
                dismiss();
                if (listener != null) {
                    listener.onContacts();
                }
                break;
            case R.id.flPhoto:
                dismiss();
                if (listener != null) {
                    listener.onPhoto();
                }
                break;
            case R.id.flVideo:
                dismiss();
                if (listener != null) {
                    listener.onVideo();
                }
                break;
            default:
                break;
        }
    }
}
