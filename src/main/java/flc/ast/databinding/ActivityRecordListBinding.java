/*
 * Holds the six views of one record's item list screen as final public fields, so callers reach
 * them without findViewById. The constructor only forwards the component, root and local field
 * count to ViewDataBinding and stores each view. The Impl subclass supplies the views already
 * cast, in this parameter order.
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
 * Views of one record's items screen.
 */
public abstract class ActivityRecordListBinding extends ViewDataBinding {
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

  public ActivityRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      ImageView ivManager, ImageView ivSelectAll, LinearLayout llSelAll, RecyclerView rvList, TextView tvBack, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivManager = ivManager;
    this.ivSelectAll = ivSelectAll;
    this.llSelAll = llSelAll;
    this.rvList = rvList;
    this.tvBack = tvBack;
    this.tvDelete = tvDelete;
  }
}
