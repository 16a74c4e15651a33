/*
 * Abstract base for a video list item. The constructor accepts the rounded image, the selector
 * icon and the name, size and time texts but stores none of them, forwarding only the component,
 * root and field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemVideoBinding extends ViewDataBinding {

  public ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivVideoImage, ImageView ivVideoSelector, TextView tvVideoName,
      TextView tvVideoSize, TextView tvVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
