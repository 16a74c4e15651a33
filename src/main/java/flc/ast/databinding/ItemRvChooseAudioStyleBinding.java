/*
 * Exposes an audio row's bottomView, nameText, phoneText and selectorImage as final fields,
 * assigned once by a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of an audio row.
 */
public abstract class ItemRvChooseAudioStyleBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ImageView selectorImage;

  /**
   * Arguments are positional: bottomView first, then the two TextViews, then the ImageView;
   * swapping the TextViews still compiles but crosses the labels.
   */
  public ItemRvChooseAudioStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      View bottomView, TextView nameText, TextView phoneText, ImageView selectorImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.selectorImage = selectorImage;
  }
}
