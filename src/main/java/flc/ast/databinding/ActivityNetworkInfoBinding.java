/*
 * Holds final references to seven views of one layout: a RelativeLayout, an ImageView and five
 * TextViews. A subclass constructor sets them once, and callers read them directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the network-info screen; argument order follows ActivityNetworkInfoBindingImpl.
 */
public abstract class ActivityNetworkInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSubnetMask;

  @NonNull
  public final TextView tvDeviceAddress;

  @NonNull
  public final TextView tvSimOperator;

  @NonNull
  public final TextView tvNetworkAddress;

  @NonNull
  public final TextView tvNetworkType;

  /**
   * Five TextView parameters in a row are told apart only by position. A subclass must pass them
   * in the order tvSubnetMask, tvDeviceAddress, tvSimOperator, tvNetworkAddress, tvNetworkType.
   * That order is not alphabetical, and a swap compiles without warning.
   */
  public ActivityNetworkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView ivBack, TextView tvSubnetMask, TextView tvDeviceAddress, TextView tvSimOperator, TextView tvNetworkAddress, TextView tvNetworkType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.tvSubnetMask = tvSubnetMask;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvSimOperator = tvSimOperator;
    this.tvNetworkAddress = tvNetworkAddress;
    this.tvNetworkType = tvNetworkType;
  }
}
