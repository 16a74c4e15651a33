/*
 * Exposes the shooting screen's views as final public fields: the CameraView from the cameraview
 * library, an album ImageView and three TextViews. The constructor forwards the component, root
 * and local field count to ViewDataBinding and stores each view as passed. ivReversal and ivShot
 * are typed TextView, so callers get only TextView methods on them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.otaliastudios.cameraview.CameraView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the shooting screen: the camera and its buttons.
 */
public abstract class ActivityShotRecBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final TextView ivReversal;

  @NonNull
  public final TextView ivShot;

  @NonNull
  public final TextView tvBack;

  public ActivityShotRecBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      CameraView cameraView, ImageView ivAlbum, TextView ivReversal, TextView ivShot, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivAlbum = ivAlbum;
    this.ivReversal = ivReversal;
    this.ivShot = ivShot;
    this.tvBack = tvBack;
  }
}
