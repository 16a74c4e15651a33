/*
 * Holds the audio player's views as final fields, set once by the constructor: the back, info,
 * next, play and previous buttons, the seek bar, and the total, name and current time texts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the audio player screen.
 */
public abstract class ActivityAudioDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final SeekBar sbAudio;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvCurTime;

  /**
   * Five ImageViews and three TextViews arrive by position only, so the order must match the
   * Impl's slots 1 to 9 or buttons and texts bind to the wrong views.
   */
  public ActivityAudioDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      ImageView ivBack, ImageView ivInfo, ImageView ivNext, ImageView ivPlay, ImageView ivPre, SeekBar sbAudio, TextView tvAllTime, TextView tvAudioName, TextView tvCurTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPre = ivPre;
    this.sbAudio = sbAudio;
    this.tvAllTime = tvAllTime;
    this.tvAudioName = tvAudioName;
    this.tvCurTime = tvCurTime;
  }
}
