/*
 * Offers a VIP prompt with a close icon and a start button. Close only dismisses the dialog, while
 * start dismisses it and then calls the listener's onConfirm.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogVipStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

import milazo.whbc.kschtr.R;

public class VipDialog extends BaseSmartDialog<DialogVipStyleBinding> implements View.OnClickListener{
    private VipListener listener;

    public VipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_vip_style;
    }

    @Override
    public void initView(View root) {
        mDataBinding.ivClose.setOnClickListener(this);
        // The start button has its own handler because onClick only recognises ivClose.
        mDataBinding.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Without a listener, start behaves the same as close.
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivClose) {
            dismiss();
        }
    }

    public void setListener(VipListener listener) {
        this.listener = listener;
    }

    public interface VipListener {
        void onConfirm();
    }
}
