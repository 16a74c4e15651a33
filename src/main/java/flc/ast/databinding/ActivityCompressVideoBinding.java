/*
 * Holds final references to fifteen views of one layout: a RelativeLayout, three ImageViews, three
 * SeekBars, seven TextViews and a VideoView. A subclass passes them all to the constructor with
 * the root view, and callers read the fields directly. This class neither looks views up nor
 * changes them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the compress-video screen.
 */
public abstract class ActivityCompressVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompressVideoConfirm;

  @NonNull
  public final ImageView ivVideoCompressPlay;

  /**
   * First of three SeekBar fields. Because they share a type, only the argument position a
   * subclass uses decides which bar lands here.
   */
  @NonNull
  public final SeekBar sbBitRate;

  @NonNull
  public final SeekBar sbResolvingPower;

  @NonNull
  public final SeekBar sbVideoCompress;

  @NonNull
  public final TextView tvBitRate;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvCompressResolution;

  @NonNull
  public final TextView tvCompressSize;

  @NonNull
  public final TextView tvOriResolution;

  @NonNull
  public final TextView tvOriSize;

  @NonNull
  public final TextView tvResolvingPower;

  @NonNull
  public final VideoView videoView;

  public ActivityCompressVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      RelativeLayout container, ImageView ivBack, ImageView ivCompressVideoConfirm, ImageView ivVideoCompressPlay, SeekBar sbBitRate, SeekBar sbResolvingPower, SeekBar sbVideoCompress, TextView tvBitRate, TextView tvVideoTime, TextView tvCompressResolution, TextView tvCompressSize, TextView tvOriResolution, TextView tvOriSize, TextView tvResolvingPower, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.ivCompressVideoConfirm = ivCompressVideoConfirm;
    this.ivVideoCompressPlay = ivVideoCompressPlay;
    this.sbBitRate = sbBitRate;
    this.sbResolvingPower = sbResolvingPower;
    this.sbVideoCompress = sbVideoCompress;
    this.tvBitRate = tvBitRate;
    this.tvVideoTime = tvVideoTime;
    this.tvCompressResolution = tvCompressResolution;
    this.tvCompressSize = tvCompressSize;
    this.tvOriResolution = tvOriResolution;
    this.tvOriSize = tvOriSize;
    this.tvResolvingPower = tvResolvingPower;
    this.videoView = videoView;
  }
}
