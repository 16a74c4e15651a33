/*
 * Holds the audio list screen's select-all icon and row, list, back, empty text and send views as
 * final fields, named after their view ids and set once by the constructor.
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
 * Views of the audio list screen.
 */
public abstract class ActivityAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llSelAll;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNotData;

  @NonNull
  public final TextView tvSend;

  /**
   * Parameters run in the same alphabetical order as the Impl's slots 1 to 6, so reordering either
   * one alone misbinds views.
   */
  public ActivityAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      ImageView ivSelectAll, LinearLayout llSelAll, RecyclerView rvList, TextView tvBack, TextView tvNotData, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectAll = ivSelectAll;
    this.llSelAll = llSelAll;
    this.rvList = rvList;
    this.tvBack = tvBack;
    this.tvNotData = tvNotData;
    this.tvSend = tvSend;
  }
}
