/*
 * Declares the typed view references for the receive-file screen: a container, back and home
 * images, a ProgressBarView and three status texts. The constructor passes the binding component,
 * root and observable field count to ViewDataBinding, then stores each view in a final field.
 * Subclasses must therefore supply every view already cast to the matching type.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.ProgressBarView;

public abstract class FragmentReceiveFileBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivReceiveFileBack;

  @NonNull
  public final ImageView ivReceiveFileHome;

  @NonNull
  public final ProgressBarView pbReceiveFile;

  @NonNull
  public final TextView tvReceiveFileCurrentCount;

  @NonNull
  public final TextView tvReceiveFileResultTips;

  @NonNull
  public final TextView tvReceiveFileStatus;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass its slots in
   * this same order.
   */
  public FragmentReceiveFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView ivReceiveFileBack, ImageView ivReceiveFileHome,
      ProgressBarView pbReceiveFile, TextView tvReceiveFileCurrentCount,
      TextView tvReceiveFileResultTips, TextView tvReceiveFileStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivReceiveFileBack = ivReceiveFileBack;
    this.ivReceiveFileHome = ivReceiveFileHome;
    this.pbReceiveFile = pbReceiveFile;
    this.tvReceiveFileCurrentCount = tvReceiveFileCurrentCount;
    this.tvReceiveFileResultTips = tvReceiveFileResultTips;
    this.tvReceiveFileStatus = tvReceiveFileStatus;
  }
}
