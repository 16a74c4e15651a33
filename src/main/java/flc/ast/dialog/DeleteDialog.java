/*
 * Inflates dialog_delete_style and sends clicks on its cancel and confirm text views to one
 * handler. A caller sets a DeleteListener before showing the dialog, and that listener is what
 * carries out the delete.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogDeleteStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

import milazo.whbc.kschtr.R;

/**
 * Asks before deleting: confirm dismisses and calls the listener, cancel only dismisses.
 */
public class DeleteDialog extends BaseSmartDialog<DialogDeleteStyleBinding> implements View.OnClickListener {
    private DeleteListener listener;

    public DeleteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_style;
    }

    @Override
    public void initView(View root) {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismisses before checking the id, so the dialog closes on any click, whether or not a
        // listener is set.
        dismiss();
        // The listener runs only when the clicked view's id is tvDeleteConfirm and a listener has
        // been set.
        if (v.getId() == R.id.tvDeleteConfirm && listener != null) {
            listener.onDelete();
        }
    }

    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }

    public interface DeleteListener {
        void onDelete();
    }
}
