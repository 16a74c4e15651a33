/*
 * Exposes the views of a video list item as final fields for adapter code: thumbnail, selection
 * mark, duration row with its text, and a bottom view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvVideoStyleBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final View vBottom;

  public ItemRvVideoStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImg, ImageView ivSelect, LinearLayout llDuration, TextView tvDuration,
      View vBottom) {
    // The fields are assigned only after the base constructor returns, so they would still be null
    // if the base class read them during its own construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivSelect = ivSelect;
    this.llDuration = llDuration;
    this.tvDuration = tvDuration;
    this.vBottom = vBottom;
  }
}
