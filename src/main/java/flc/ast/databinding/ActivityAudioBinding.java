package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the audio list screen.
 */
public abstract class ActivityAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final LinearLayout b;

  @NonNull
  public final RecyclerView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  public ActivityAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      ImageView a, LinearLayout b, RecyclerView c, TextView d, TextView e, TextView f) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }
}
