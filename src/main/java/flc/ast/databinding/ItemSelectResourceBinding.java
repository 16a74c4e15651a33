/*
 * Abstract base for a select-resource item. The constructor takes the rounded image, the selector
 * icon and the time text but keeps no fields, forwarding just the component, root and field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemSelectResourceBinding extends ViewDataBinding {

  public ItemSelectResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivSelectResourceImage, ImageView ivSelectResourceSelector,
      TextView tvSelectResourceTime) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
