/*
 * Holds the typed views of the send-file screen: a container, back and home images, a
 * ProgressBarView, and current count, result tip and status texts. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and keeps each view in a final
 * field, so the views are fixed for the life of the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.ProgressBarView;

public abstract class FragmentSendFileBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivSendFileBack;

  @NonNull
  public final ImageView ivSendFileHome;

  @NonNull
  public final ProgressBarView pbSendFile;

  @NonNull
  public final TextView tvSendFileCurrentCount;

  @NonNull
  public final TextView tvSendFileResultTips;

  @NonNull
  public final TextView tvSendFileStatus;

  /**
   * Parameters are in alphabetical order of field name, and callers must pass the views in exactly
   * this order.
   */
  public FragmentSendFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView ivSendFileBack, ImageView ivSendFileHome,
      ProgressBarView pbSendFile, TextView tvSendFileCurrentCount, TextView tvSendFileResultTips,
      TextView tvSendFileStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivSendFileBack = ivSendFileBack;
    this.ivSendFileHome = ivSendFileHome;
    this.pbSendFile = pbSendFile;
    this.tvSendFileCurrentCount = tvSendFileCurrentCount;
    this.tvSendFileResultTips = tvSendFileResultTips;
    this.tvSendFileStatus = tvSendFileStatus;
  }
}
