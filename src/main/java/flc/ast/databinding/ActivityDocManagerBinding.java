/*
 * Holds final references to seven views of one layout: two ImageViews, a LinearLayout, a
 * RecyclerView and three TextViews. ActivityDocManagerBindingImpl casts them out of its slot array
 * and passes them in through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the document manager screen.
 */
public abstract class ActivityDocManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llSelAll;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNotData;

  /**
   * Both ImageView parameters and all three TextView parameters rely on argument position alone.
   * ivManager comes before ivSelectAll, and tvBack, tvDelete and tvNotData follow in that order.
   */
  public ActivityDocManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      ImageView ivManager, ImageView ivSelectAll, LinearLayout llSelAll, RecyclerView rvList, TextView tvBack, TextView tvDelete, TextView tvNotData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivManager = ivManager;
    this.ivSelectAll = ivSelectAll;
    this.llSelAll = llSelAll;
    this.rvList = rvList;
    this.tvBack = tvBack;
    this.tvDelete = tvDelete;
    this.tvNotData = tvNotData;
  }
}
