/*
 * Holds final references to ten views of one layout: a RelativeLayout, three ImageViews, a SeekBar
 * and five TextViews. A subclass hands them to the constructor along with the root view, and
 * callers then read the fields directly. Nothing here finds, inflates or changes a view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the compress-picture screen.
 */
public abstract class ActivityCompressPicBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivCompressPicBack;

  @NonNull
  public final ImageView ivCompressPicConfirm;

  @NonNull
  public final ImageView ivCompressPicImage;

  @NonNull
  public final SeekBar sbResolvingPower;

  @NonNull
  public final TextView tvNewResolvingPower;

  @NonNull
  public final TextView tvNewSize;

  @NonNull
  public final TextView tvOldResolvingPower;

  @NonNull
  public final TextView tvOldSize;

  @NonNull
  public final TextView tvResolvingPower;

  public ActivityCompressPicBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      RelativeLayout container, ImageView ivCompressPicBack, ImageView ivCompressPicConfirm, ImageView ivCompressPicImage, SeekBar sbResolvingPower, TextView tvNewResolvingPower, TextView tvNewSize, TextView tvOldResolvingPower, TextView tvOldSize, TextView tvResolvingPower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCompressPicBack = ivCompressPicBack;
    this.ivCompressPicConfirm = ivCompressPicConfirm;
    this.ivCompressPicImage = ivCompressPicImage;
    this.sbResolvingPower = sbResolvingPower;
    this.tvNewResolvingPower = tvNewResolvingPower;
    this.tvNewSize = tvNewSize;
    this.tvOldResolvingPower = tvOldResolvingPower;
    this.tvOldSize = tvOldSize;
    this.tvResolvingPower = tvResolvingPower;
  }
}
