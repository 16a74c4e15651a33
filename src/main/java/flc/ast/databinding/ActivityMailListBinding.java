/*
 * Holds final references to six views of one layout: a RelativeLayout, an ImageView, a
 * RecyclerView and three TextViews. They are set once through the constructor and then read
 * directly by callers; nothing here inflates or updates them.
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
 * Views of the contact selection screen; the count label is the layout's title view.
 */
public abstract class ActivityMailListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivMailListEmpty;

  @NonNull
  public final RecyclerView rvMailList;

  @NonNull
  public final TextView tvMailListBack;

  @NonNull
  public final TextView tvMailListSelectAll;

  @NonNull
  public final TextView tvMailListSelectCount;

  public ActivityMailListBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      RelativeLayout container, ImageView ivMailListEmpty, RecyclerView rvMailList, TextView tvMailListBack, TextView tvMailListSelectAll, TextView tvMailListSelectCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivMailListEmpty = ivMailListEmpty;
    this.rvMailList = rvMailList;
    this.tvMailListBack = tvMailListBack;
    this.tvMailListSelectAll = tvMailListSelectAll;
    this.tvMailListSelectCount = tvMailListSelectCount;
  }
}
