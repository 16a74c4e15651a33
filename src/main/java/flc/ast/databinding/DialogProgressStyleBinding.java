/*
 * Holds the transfer progress dialog's ProgressBarView, a view type from this app, and its tip
 * TextView as final public fields. The fields are set in the constructor after ViewDataBinding
 * receives the component, root and local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import flc.ast.view.ProgressBarView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the transfer progress dialog.
 */
public abstract class DialogProgressStyleBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBarView progressBar;

  @NonNull
  public final TextView tvTips;

  public DialogProgressStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      ProgressBarView progressBar, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvTips = tvTips;
  }
}
