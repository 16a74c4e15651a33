/*
 * Exposes the compress page's frame container, tab strip and view pager as final typed fields,
 * assigned once by a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the compress page: its two tabs.
 */
public abstract class FragmentCompressFileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each view under the field of the same name; the subclass supplies them by position, so
   * the parameter order is part of the contract.
   */
  public FragmentCompressFileBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      FrameLayout container, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
