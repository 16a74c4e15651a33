/*
 * Exposes five FrameLayouts of the recognition page as final fields (animContainer,
 * businessLicenseContainer, cardContainer, ev1Container and plantContainer), set once by a
 * subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the recognition page: the four tiles and the ad container.
 */
public abstract class FragmentRecBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout animContainer;

  @NonNull
  public final FrameLayout businessLicenseContainer;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final FrameLayout ev1Container;

  @NonNull
  public final FrameLayout plantContainer;

  /**
   * All five parameters are FrameLayouts, so only their position tells them apart; a reordered
   * call still compiles but binds each name to another view.
   */
  public FragmentRecBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      FrameLayout animContainer, FrameLayout businessLicenseContainer, FrameLayout cardContainer, FrameLayout ev1Container, FrameLayout plantContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animContainer = animContainer;
    this.businessLicenseContainer = businessLicenseContainer;
    this.cardContainer = cardContainer;
    this.ev1Container = ev1Container;
    this.plantContainer = plantContainer;
  }
}
