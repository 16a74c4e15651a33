/*
 * Holds final references to six views of one layout: a RelativeLayout, an ImageView, a
 * RecyclerView and three TextViews. ActivityPicBindingImpl casts them out of its slot array in an
 * order that differs from its id table.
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
 * Views of the picture selection screen.
 */
public abstract class ActivityPicBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout event1;

  @NonNull
  public final ImageView ivPicNoData;

  @NonNull
  public final RecyclerView rvPicList;

  @NonNull
  public final TextView tvPicBack;

  @NonNull
  public final TextView tvPicSelectAll;

  @NonNull
  public final TextView tvPicSelectCount;

  /**
   * Parameters follow alphabetical field order, so event1 comes first although its view sits in
   * slot 4. The subclass therefore reads slots 4, 5, 6, 1, 3 and 2 in turn.
   */
  public ActivityPicBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      RelativeLayout event1, ImageView ivPicNoData, RecyclerView rvPicList, TextView tvPicBack, TextView tvPicSelectAll, TextView tvPicSelectCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1 = event1;
    this.ivPicNoData = ivPicNoData;
    this.rvPicList = rvPicList;
    this.tvPicBack = tvPicBack;
    this.tvPicSelectAll = tvPicSelectAll;
    this.tvPicSelectCount = tvPicSelectCount;
  }
}
