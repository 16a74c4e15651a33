/*
 * Holds final references to nine views of one layout: a FrameLayout, four ImageViews, a
 * LinearLayout, a SeekBar, a TextView and a VideoView. A subclass passes them all in once with the
 * root view, and callers read the fields directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the compress result preview.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout event1;

  @NonNull
  public final ImageView ivPreviewBack;

  @NonNull
  public final ImageView ivPreviewConfirm;

  @NonNull
  public final ImageView ivPreviewPic;

  @NonNull
  public final ImageView ivPreviewPlay;

  @NonNull
  public final LinearLayout llPreviewVideo;

  @NonNull
  public final SeekBar sbPreview;

  @NonNull
  public final TextView tvPreviewTime;

  @NonNull
  public final VideoView vvPreview;

  /**
   * The four ImageView parameters are told apart only by position, so ivPreviewBack,
   * ivPreviewConfirm, ivPreviewPic and ivPreviewPlay must be passed in that order. Each of the
   * other five types appears once, so misplacing one of those would not compile.
   */
  public ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      FrameLayout event1, ImageView ivPreviewBack, ImageView ivPreviewConfirm, ImageView ivPreviewPic, ImageView ivPreviewPlay, LinearLayout llPreviewVideo, SeekBar sbPreview, TextView tvPreviewTime, VideoView vvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1 = event1;
    this.ivPreviewBack = ivPreviewBack;
    this.ivPreviewConfirm = ivPreviewConfirm;
    this.ivPreviewPic = ivPreviewPic;
    this.ivPreviewPlay = ivPreviewPlay;
    this.llPreviewVideo = llPreviewVideo;
    this.sbPreview = sbPreview;
    this.tvPreviewTime = tvPreviewTime;
    this.vvPreview = vvPreview;
  }
}
