/*
 * Holds the video selection screen's six views as final public fields: a RelativeLayout container,
 * a no-data image, the RecyclerView and three TextViews for back, count and select-all. The
 * constructor forwards the component, root and local field count to ViewDataBinding and stores
 * each view in the order received.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the video selection screen.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvVideoBack;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final TextView tvVideoSelectAll;

  public ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      RelativeLayout container, ImageView ivNoData, RecyclerView rvVideo, TextView tvVideoBack, TextView tvVideoCount, TextView tvVideoSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivNoData = ivNoData;
    this.rvVideo = rvVideo;
    this.tvVideoBack = tvVideoBack;
    this.tvVideoCount = tvVideoCount;
    this.tvVideoSelectAll = tvVideoSelectAll;
  }
}
