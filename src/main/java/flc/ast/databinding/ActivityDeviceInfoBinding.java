/*
 * Holds final references to seven views of one layout: a RelativeLayout, an ImageView and five
 * TextViews. A subclass constructor sets them once, and callers read them directly; nothing here
 * updates them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the device-info screen; argument order follows ActivityDeviceInfoBindingImpl.
 */
public abstract class ActivityDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvAndroidVersion;

  @NonNull
  public final TextView tvSystemName;

  @NonNull
  public final TextView tvDeviceSerial;

  /**
   * The five TextView parameters share one type, so position alone decides which view fills which
   * field. A subclass that passed tvDeviceName's view in tvDeviceModel's place would compile and
   * leave the two fields pointing at each other's views.
   */
  public ActivityDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView ivBack, TextView tvDeviceModel, TextView tvDeviceName, TextView tvAndroidVersion, TextView tvSystemName, TextView tvDeviceSerial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceName = tvDeviceName;
    this.tvAndroidVersion = tvAndroidVersion;
    this.tvSystemName = tvSystemName;
    this.tvDeviceSerial = tvDeviceSerial;
  }
}
