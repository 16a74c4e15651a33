/*
 * Holds the seven views of a document row: an icon, an info button, selected and unselected marks,
 * two text lines and a bottom spacer. The Impl subclass finds them in the layout and passes them
 * to this constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the document row.
 */
public abstract class ItemRvDocStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivUnselected;

  /**
   * Filled from the layout view whose id is tvDocInfo, as the Impl's id table maps that id to this
   * field's slot.
   */
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vBottom;

  public ItemRvDocStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      ImageView ivIcon, ImageView ivInfo, ImageView ivSelect, ImageView ivUnselected, TextView tvInfo, TextView tvName, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivInfo = ivInfo;
    this.ivSelect = ivSelect;
    this.ivUnselected = ivUnselected;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.vBottom = vBottom;
  }
}
