/*
 * Abstract base for a mail list row binding. It accepts the selector image and the name and phone
 * texts but stores none of them, passing only the component, root and field count upward.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMailListBinding extends ViewDataBinding {

  public ItemMailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMailListSelector, TextView tvMailListName, TextView tvMailListPhone) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
