/*
 * Exposes the video list RecyclerView and two ImageViews, ivCompressVideoAdd and ivNoData, as
 * final fields that a subclass sets once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the compressed-video list.
 */
public abstract class FragmentCompressVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCompressVideoAdd;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvCompressVideo;

  /**
   * Both ImageView parameters share a type, so a swapped pair still compiles but wires the wrong
   * view; callers keep this positional order.
   */
  public FragmentCompressVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      ImageView ivCompressVideoAdd, ImageView ivNoData, RecyclerView rvCompressVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompressVideoAdd = ivCompressVideoAdd;
    this.ivNoData = ivNoData;
    this.rvCompressVideo = rvCompressVideo;
  }
}
