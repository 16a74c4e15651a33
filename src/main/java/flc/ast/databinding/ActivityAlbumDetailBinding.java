/*
 * Holds the album detail layout's back, picture and recognise views as final fields, set once from
 * views the Impl finds and casts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the chosen picture with its recognise button.
 */
public abstract class ActivityAlbumDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView recView;

  /**
   * backView and imgView share a type, so swapping their arguments would compile but bind the
   * wrong views.
   */
  public ActivityAlbumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      ImageView backView, ImageView imgView, TextView recView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.imgView = imgView;
    this.recView = recView;
  }
}
