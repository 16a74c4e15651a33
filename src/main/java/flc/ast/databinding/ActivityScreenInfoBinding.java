/*
 * Keeps the six views of the screen info screen as final public fields: a RelativeLayout, a back
 * image and four TextViews. The constructor hands the component, root and local field count to
 * ViewDataBinding, then stores each view as given. Which view lands in which field depends wholly
 * on the order the caller passes them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the screen-info screen; argument order follows ActivityScreenInfoBindingImpl.
 */
public abstract class ActivityScreenInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout event1;

  @NonNull
  public final ImageView ivScreenInfoBack;

  @NonNull
  public final TextView tvAspectRatio;

  @NonNull
  public final TextView tvDensity;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvScreenSize;

  public ActivityScreenInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1, ImageView ivScreenInfoBack, TextView tvAspectRatio, TextView tvDensity, TextView tvResolution, TextView tvScreenSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1 = event1;
    this.ivScreenInfoBack = ivScreenInfoBack;
    this.tvAspectRatio = tvAspectRatio;
    this.tvDensity = tvDensity;
    this.tvResolution = tvResolution;
    this.tvScreenSize = tvScreenSize;
  }
}
