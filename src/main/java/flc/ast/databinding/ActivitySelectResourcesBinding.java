/*
 * Gives the picture and video picker's five views to callers as final public fields: a FrameLayout
 * container, a no-data image, a back image, the RecyclerView and a title TextView. The constructor
 * passes the component, root and local field count up to ViewDataBinding and stores the views in
 * the order received, which the Impl subclass must match.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the picture/video picker.
 */
public abstract class ActivitySelectResourcesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivSelectResourceBack;

  @NonNull
  public final RecyclerView rvSelectResource;

  @NonNull
  public final TextView tvSelectResourceTitle;

  public ActivitySelectResourcesBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      FrameLayout container, ImageView ivNoData, ImageView ivSelectResourceBack, RecyclerView rvSelectResource, TextView tvSelectResourceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivNoData = ivNoData;
    this.ivSelectResourceBack = ivSelectResourceBack;
    this.rvSelectResource = rvSelectResource;
    this.tvSelectResourceTitle = tvSelectResourceTitle;
  }
}
