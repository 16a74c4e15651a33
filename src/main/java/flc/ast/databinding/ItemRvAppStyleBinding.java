/*
 * Exposes one app row's views (ivIcon, ivSelect, tvName, tvPackage, tvSize and the plain View
 * vBottom) as final fields set once by a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of an app row.
 */
public abstract class ItemRvAppStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final View vBottom;

  /**
   * Order is positional: the two ImageViews, then the three TextViews, then vBottom; swapping
   * same-typed arguments still compiles but binds the wrong view.
   */
  public ItemRvAppStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      ImageView ivIcon, ImageView ivSelect, TextView tvName, TextView tvPackage, TextView tvSize, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvPackage = tvPackage;
    this.tvSize = tvSize;
    this.vBottom = vBottom;
  }
}
