/*
 * Holds the app list screen's views as final fields, set once from the Impl's casts: back, empty
 * text, list, the select-all row and icon, and send.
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
 * Views of the app list screen.
 */
public abstract class ActivityAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView backView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout selectAllLayout;

  @NonNull
  public final ImageView selectAllView;

  @NonNull
  public final TextView sendView;

  /**
   * Arguments follow slot order 1 to 6 in ActivityAppBindingImpl, and the three TextViews here
   * would silently accept each other's views if reordered.
   */
  public ActivityAppBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      TextView backView, TextView emptyView, RecyclerView listView, LinearLayout selectAllLayout, ImageView selectAllView, TextView sendView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.emptyView = emptyView;
    this.listView = listView;
    this.selectAllLayout = selectAllLayout;
    this.selectAllView = selectAllView;
    this.sendView = sendView;
  }
}
