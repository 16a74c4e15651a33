/*
 * Holds final references to five views of one layout: an ImageView and four TextViews.
 * ActivityPlantResultBindingImpl passes them in once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the plant result.
 */
public abstract class ActivityPlantResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSimilarity;

  /**
   * The four TextView arguments fill tvBack, tvDesc, tvName and tvSimilarity by position only.
   */
  public ActivityPlantResultBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      ImageView ivImg, TextView tvBack, TextView tvDesc, TextView tvName, TextView tvSimilarity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvBack = tvBack;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvSimilarity = tvSimilarity;
  }
}
