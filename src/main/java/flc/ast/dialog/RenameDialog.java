package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogRenameBinding;

import stark.common.basic.base.BaseSmartDialog;

import milazo.whbc.kschtr.R;

/**
 * Asks for a new file name. Confirm hands the typed name to the listener and leaves the dialog
 * open: the caller dismisses it once it accepts the name.
 */
public class RenameDialog extends BaseSmartDialog<DialogRenameBinding> implements View.OnClickListener {

    private RenameListener listener;

    public RenameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvRenameCancel.setOnClickListener(this);
        mDataBinding.tvRenameConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvRenameCancel) {
            dismiss();
        } else if (view.getId() == R.id.tvRenameConfirm) {
            String name = mDataBinding.etRename.getText().toString().trim();
            if (!name.isEmpty() && listener != null) listener.onRename(name);
        }
    }

    public void setListener(RenameListener listener) {
        this.listener = listener;
    }

    public interface RenameListener {
        void onRename(String name);
    }
}
