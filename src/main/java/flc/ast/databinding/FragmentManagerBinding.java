/*
 * Exposes the storage manager page's views as final fields. These are four FrameLayout tiles with
 * count labels for audio, documents, pictures and video, plus a stat frame, a storage text, its
 * percent text and a ProgressBarView. A subclass fills them once through the constructor, and
 * callers then read them directly instead of looking views up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import flc.ast.view.ProgressBarView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the storage manager page.
 */
public abstract class FragmentManagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout audioContainer;

  @NonNull
  public final TextView audioCountText;

  @NonNull
  public final FrameLayout docContainer;

  @NonNull
  public final TextView docCountText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final FrameLayout picContainer;

  @NonNull
  public final TextView picCountText;

  @NonNull
  public final ProgressBarView progressBar;

  @NonNull
  public final FrameLayout statView;

  @NonNull
  public final TextView storageText;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final TextView videoCountText;

  /**
   * Twelve views arrive by position, six of them TextViews and five FrameLayouts, so a shifted
   * argument still compiles and silently wires the wrong view; keep this exact order.
   */
  public FragmentManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      FrameLayout audioContainer, TextView audioCountText, FrameLayout docContainer, TextView docCountText, TextView percentText, FrameLayout picContainer, TextView picCountText, ProgressBarView progressBar, FrameLayout statView, TextView storageText, FrameLayout videoContainer, TextView videoCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioContainer = audioContainer;
    this.audioCountText = audioCountText;
    this.docContainer = docContainer;
    this.docCountText = docCountText;
    this.percentText = percentText;
    this.picContainer = picContainer;
    this.picCountText = picCountText;
    this.progressBar = progressBar;
    this.statView = statView;
    this.storageText = storageText;
    this.videoContainer = videoContainer;
    this.videoCountText = videoCountText;
  }
}
