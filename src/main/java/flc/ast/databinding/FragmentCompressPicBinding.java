/*
 * Exposes the picture RecyclerView and two ImageViews, ivCompressPicAdd and ivNoData, as final
 * fields set once by a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the compressed-picture list.
 */
public abstract class FragmentCompressPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCompressPicAdd;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvCompressPic;

  /**
   * Two parameters share the ImageView type, so swapping them still compiles but wires the wrong
   * view; keep the positional order.
   */
  public FragmentCompressPicBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      ImageView ivCompressPicAdd, ImageView ivNoData, RecyclerView rvCompressPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompressPicAdd = ivCompressPicAdd;
    this.ivNoData = ivNoData;
    this.rvCompressPic = rvCompressPic;
  }
}
