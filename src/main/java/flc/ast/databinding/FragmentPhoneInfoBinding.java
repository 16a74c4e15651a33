/*
 * Exposes the phone-info page's views as final fields. These are two RelativeLayouts, three
 * CircularProgressView rings for cpu, memory and storage with a percent TextView each, and three
 * ImageViews for device, network and screen info. A subclass sets them once through the
 * constructor, and callers then use them directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import stark.common.basic.view.CircularProgressView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the phone-info page; argument order follows FragmentPhoneInfoBindingImpl.
 */
public abstract class FragmentPhoneInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final CircularProgressView cpuProgress;

  @NonNull
  public final CircularProgressView memoryProgress;

  @NonNull
  public final CircularProgressView storageProgress;

  @NonNull
  public final ImageView deviceInfoView;

  @NonNull
  public final ImageView networkInfoView;

  @NonNull
  public final ImageView screenInfoView;

  @NonNull
  public final TextView cpuPercent;

  @NonNull
  public final TextView memoryPercent;

  @NonNull
  public final TextView storagePercent;

  /**
   * Eleven views arrive by position in same-typed groups, so swapping two progress rings or two
   * percent labels still compiles but binds the wrong view; the assignments below mirror the
   * parameter order.
   */
  public FragmentPhoneInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, RelativeLayout titleBar, CircularProgressView cpuProgress, CircularProgressView memoryProgress, CircularProgressView storageProgress, ImageView deviceInfoView, ImageView networkInfoView, ImageView screenInfoView, TextView cpuPercent, TextView memoryPercent, TextView storagePercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
    this.cpuProgress = cpuProgress;
    this.memoryProgress = memoryProgress;
    this.storageProgress = storageProgress;
    this.deviceInfoView = deviceInfoView;
    this.networkInfoView = networkInfoView;
    this.screenInfoView = screenInfoView;
    this.cpuPercent = cpuPercent;
    this.memoryPercent = memoryPercent;
    this.storagePercent = storagePercent;
  }
}
