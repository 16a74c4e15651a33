/*
 * Holds the business licence result's copy, picture and back views and its ten field texts as
 * final fields, all assigned once by the constructor. Apart from ivIcon, every view is a TextView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the business licence result: the picture and its ten fields.
 */
public abstract class ActivityBusinessLicenseResultBinding extends ViewDataBinding {
  /**
   * ivCopy is declared as a TextView, so the layout view with this id must be one.
   */
  @NonNull
  public final TextView ivCopy;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFanc;

  @NonNull
  public final TextView tvFinance;

  @NonNull
  public final TextView tvIdCode;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSocialCredit;

  @NonNull
  public final TextView tvStartTime;

  /**
   * With twelve TextView parameters, only position ties each to its field. The order must match
   * the Impl's slots 1 to 13, and a swap would compile yet show fields in the wrong places.
   */
  public ActivityBusinessLicenseResultBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      TextView ivCopy, ImageView ivIcon, TextView tvBack, TextView tvEnd, TextView tvFanc, TextView tvFinance, TextView tvIdCode, TextView tvJob, TextView tvLevel, TextView tvLive, TextView tvNickname, TextView tvSocialCredit, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.ivIcon = ivIcon;
    this.tvBack = tvBack;
    this.tvEnd = tvEnd;
    this.tvFanc = tvFanc;
    this.tvFinance = tvFinance;
    this.tvIdCode = tvIdCode;
    this.tvJob = tvJob;
    this.tvLevel = tvLevel;
    this.tvLive = tvLive;
    this.tvNickname = tvNickname;
    this.tvSocialCredit = tvSocialCredit;
    this.tvStartTime = tvStartTime;
  }
}
