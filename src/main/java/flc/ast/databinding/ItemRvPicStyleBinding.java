package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import stark.common.basic.view.RoundImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one picture row: the picture, its check mark and the spacer under the last row.
 */
public abstract class ItemRvPicStyleBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final View vBottom;

  public ItemRvPicStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImg, ImageView ivSelect, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivSelect = ivSelect;
    this.vBottom = vBottom;
  }
}
