/*
 * Keeps the video detail screen's back image, info image and StandardGSYVideoPlayer as final
 * public fields. The constructor hands the component, root and local field count to
 * ViewDataBinding and stores the three views in the order passed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the video detail screen.
 */
public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  public ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      ImageView ivBack, ImageView ivInfo, StandardGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.videoPlayer = videoPlayer;
  }
}
