/*
 * Exposes an audio manager row's views as final fields: ivSelect, the date, duration, name and
 * size labels, and the plain View vBottom.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the audio manager row.
 */
public abstract class ItemRvAudioManagerStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final View vBottom;

  /**
   * Four TextViews arrive back to back, so only their position tells tvDate, tvDuration, tvName
   * and tvSize apart; keep the order.
   */
  public ItemRvAudioManagerStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      ImageView ivSelect, TextView tvDate, TextView tvDuration, TextView tvName, TextView tvSize, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.vBottom = vBottom;
  }
}
