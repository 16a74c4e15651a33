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
  public final RelativeLayout a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final SeekBar e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  public ActivityCompressPicBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      RelativeLayout a, ImageView b, ImageView c, ImageView d, SeekBar e, TextView f, TextView g, TextView h, TextView i, TextView j) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
  }
}
