/*
 * Holds the animal result layout's back, description, picture, name and similarity views as final
 * fields, set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the animal result.
 */
public abstract class ActivityAnimResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView backView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView similarityView;

  /**
   * Four of the five arguments are TextViews, so their order must follow the Impl's slot casts
   * exactly or text lands in the wrong view.
   */
  public ActivityAnimResultBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      TextView backView, TextView descView, ImageView imgView, TextView nameView, TextView similarityView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.descView = descView;
    this.imgView = imgView;
    this.nameView = nameView;
    this.similarityView = similarityView;
  }
}
