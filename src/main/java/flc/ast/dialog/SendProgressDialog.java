/*
 * Shows send progress for items handed to the shared send manager and stays open until all of them
 * are done. initView registers the dialog as the manager's listener. onCompleteCount resizes and
 * advances the bar, and once every item is complete it marks success, closes the dialog and tells
 * the listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.databinding.DialogProgressStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

import milazo.whbc.kschtr.R;

public class SendProgressDialog extends BaseSmartDialog<DialogProgressStyleBinding>
        implements TransferableSendManager.ISendListener {

    private SendListener listener;
    public boolean hasSuccess;

    @Override
    public void onCompleteCount(int totalCount, int completedCount) {
        // The maximum is refreshed on each callback, so the bar follows the current total; for
        // example, 2 of 4 fills half.
        mDataBinding.progressBar.setMax(totalCount);
        mDataBinding.progressBar.setProgress(completedCount);
        if (totalCount == completedCount) {
            // This must come before dismiss, because the override ignores dismiss while hasSuccess
            // is false.
            hasSuccess = true;
            dismiss();
            if (listener != null) {
                listener.onSuccess();
            }
        }
    }

    public SendProgressDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        if (hasSuccess) {
            super.dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_progress_style;
    }

    @Override
    public void initView(View root) {
        mDataBinding.tvTips.setText(R.string.file_transfer_text);

        TransferableSendManager manager = TransferableSendManager.getInstance();
        manager.setSendListener(this);
        // The per-item callback has an empty body, so each item's success flag is not acted on
        // here.
        manager.setSendListener1(new TransferableSendManager.ISendListener1() {
            @Override
            public void onCompleteItem(Transferable transferable, boolean success) {

            }
        });
    }

    public void setListener(SendListener listener) {
        this.listener = listener;
    }

    public interface SendListener {
        void onSuccess();
    }
}
