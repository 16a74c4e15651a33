/*
 * Holds final references to four views of one layout: a TabLayout, two TextViews and a ViewPager.
 * ActivityHomeBindingImpl passes them in once, and callers read them directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the home screen: the pages, the tabs that switch them and the send and receive controls.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHomeReceive;

  @NonNull
  public final TextView tvHomeSend;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are in alphabetical field order rather than slot order, so the subclass picks slots
   * 4, 3, 2 and 1 to fill them.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TextView tvHomeReceive, TextView tvHomeSend, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tvHomeReceive = tvHomeReceive;
    this.tvHomeSend = tvHomeSend;
    this.viewPager = viewPager;
  }
}
