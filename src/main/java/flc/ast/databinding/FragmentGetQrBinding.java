/*
 * Exposes the send QR page's RelativeLayout container and two images, firstImage and secondImage,
 * as final fields set once by a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the send QR page.
 */
public abstract class FragmentGetQrBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * The two ImageView parameters are told apart only by position, so their order must match how
   * the subclass passes them.
   */
  public FragmentGetQrBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      RelativeLayout container, ImageView firstImage, ImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }
}
