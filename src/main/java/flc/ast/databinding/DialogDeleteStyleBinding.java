/*
 * Holds the delete confirm dialog's cancel and confirm TextViews as final public fields. The
 * constructor forwards the component, root and local field count to ViewDataBinding and stores
 * both views as passed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the delete confirm dialog.
 */
public abstract class DialogDeleteStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  public DialogDeleteStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}
