/*
 * Keeps the rename dialog's EditText and its cancel and confirm TextViews as final public fields.
 * The constructor forwards the component, root and local field count to ViewDataBinding and stores
 * each view in the order received.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the rename dialog.
 */
public abstract class DialogRenameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRename;

  @NonNull
  public final TextView tvRenameCancel;

  @NonNull
  public final TextView tvRenameConfirm;

  public DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      EditText etRename, TextView tvRenameCancel, TextView tvRenameConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRename = etRename;
    this.tvRenameCancel = tvRenameCancel;
    this.tvRenameConfirm = tvRenameConfirm;
  }
}
