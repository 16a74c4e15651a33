/*
 * Bottom-anchored action sheet for one list item, with save, rename, delete and cancel buttons.
 * initView routes the four buttons to this dialog's own onClick. Each button dismisses the dialog,
 * and every button except cancel then forwards the choice to the MoreListener given to
 * setListener. The host must call setListener before a tap, or the buttons only close the sheet.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogMoreBinding;

import stark.common.basic.base.BaseSmartDialog;

import milazo.whbc.kschtr.R;

public class MoreDialog extends BaseSmartDialog<DialogMoreBinding> implements View.OnClickListener {

    public MoreDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_more;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvMorePreserve.setOnClickListener(this);
        mDataBinding.tvMoreRename.setOnClickListener(this);
        mDataBinding.tvMoreDelete.setOnClickListener(this);
        mDataBinding.tvMoreCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each branch dismisses before it notifies, so a listener that opens another dialog does
        // so after this one is gone. With a null listener a tap only closes the sheet.
        switch (view.getId()) {
            case R.id.tvMoreRename:
                dismiss();
                if (listener != null) listener.onRename();
                break;
            case R.id.tvMorePreserve:
                dismiss();
                if (listener != null) listener.onPreserve();
                break;
            case R.id.tvMoreDelete:
                dismiss();
                if (listener != null) listener.onDelete();
                break;
            case R.id.tvMoreCancel:
                dismiss();
                break;
        }
    }

    private MoreListener listener;

    public void setListener(MoreListener listener) {
        this.listener = listener;
    }

    public interface MoreListener {

        void onRename();

        void onPreserve();

        void onDelete();
    }
}
