/*
 * Gives typed, final access to the members dialog's close icon and start text, set once by a
 * subclass so callers skip view lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Close icon and start button of the members dialog.
 */
public abstract class DialogVipStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvStart;

  /**
   * Each view argument goes to the field of the same name; the subclass passes them by position,
   * so the order matters.
   */
  public DialogVipStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      ImageView ivClose, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvStart = tvStart;
  }
}
