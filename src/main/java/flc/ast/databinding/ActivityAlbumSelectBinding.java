/*
 * Holds the album picker's back text, empty text and picture list as final fields, set once from
 * views ActivityAlbumSelectBindingImpl finds and casts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the album picker: back, the picture grid and its empty text.
 */
public abstract class ActivityAlbumSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView backView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView listView;

  /**
   * backView and emptyView are both TextViews, so only argument position ties each to its view.
   */
  public ActivityAlbumSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      TextView backView, TextView emptyView, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.emptyView = emptyView;
    this.listView = listView;
  }
}
