/*
 * Holds the views of a record list item as final fields that adapter code can use directly. The
 * constructor also takes a delete ImageView but keeps no field for it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvRecordStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  public ItemRvRecordStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivIcon, RoundImageView ivImg, ImageView ivVideo, TextView tvDate,
      TextView tvDesc) {
    // The base class gets the root and the local-field count. Each view argument arrives already
    // cast by the subclass that found it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivImg = ivImg;
    this.ivVideo = ivVideo;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
  }
}
