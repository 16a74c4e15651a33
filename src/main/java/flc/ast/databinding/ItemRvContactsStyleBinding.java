/*
 * Holds the four views of a contact row for adapters to fill. The generated Impl finds them in the
 * inflated layout and passes them in, and this constructor stores them in final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a contact row.
 */
public abstract class ItemRvContactsStyleBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView selectorImage;

  @NonNull
  public final TextView tellText;

  @NonNull
  public final TextView titleText;

  public ItemRvContactsStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      View bottomView, ImageView selectorImage, TextView tellText, TextView titleText) {
    // The base class gets the binding component, the root and the count of observable fields to
    // track before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.selectorImage = selectorImage;
    this.tellText = tellText;
    this.titleText = titleText;
  }
}
