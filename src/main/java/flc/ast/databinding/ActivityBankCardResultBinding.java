/*
 * Holds the bank card result's copy, picture, back, bank and number views as final fields, set
 * once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the bank card result.
 */
public abstract class ActivityBankCardResultBinding extends ViewDataBinding {
  /**
   * ivCopy is declared as a TextView, so the layout view with this id must be a TextView whatever
   * the name.
   */
  @NonNull
  public final TextView ivCopy;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvNum;

  public ActivityBankCardResultBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      TextView ivCopy, ImageView ivIcon, TextView tvBack, TextView tvBank, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.ivIcon = ivIcon;
    this.tvBack = tvBack;
    this.tvBank = tvBank;
    this.tvNum = tvNum;
  }
}
