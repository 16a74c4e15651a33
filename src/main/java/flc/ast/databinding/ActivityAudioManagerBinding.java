/*
 * Holds the audio manager screen's views as final fields, set once by the constructor: the manager
 * and select icons, select-all row, no-text layout, list, back and delete.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the audio manager screen.
 */
public abstract class ActivityAudioManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final LinearLayout llSelAll;

  @NonNull
  public final RelativeLayout rlNoText;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDelete;

  /**
   * Arguments follow the Impl's slots 1 to 7, and the two ImageViews and two TextViews would
   * accept each other's views if swapped, binding them wrongly.
   */
  public ActivityAudioManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      ImageView ivManager, ImageView ivSel, LinearLayout llSelAll, RelativeLayout rlNoText, RecyclerView rvList, TextView tvBack, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivManager = ivManager;
    this.ivSel = ivSel;
    this.llSelAll = llSelAll;
    this.rlNoText = rlNoText;
    this.rvList = rvList;
    this.tvBack = tvBack;
    this.tvDelete = tvDelete;
  }
}
