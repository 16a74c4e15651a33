/*
 * Base binding for a compress list item. Its constructor receives the image, more and play icons,
 * the root layout and four text views. It forwards only the component, root and field count to
 * ViewDataBinding and keeps rootLayout as its sole field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemCompressBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  public ItemCompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivCompressImageView, ImageView ivCompressMore, ImageView ivCompressPlay,
      LinearLayout rootLayout, TextView tvCompressCreateTime, TextView tvCompressName,
      TextView tvCompressPlayTime, TextView tvCompressSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
