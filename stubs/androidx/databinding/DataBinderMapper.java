// Stand-in for the data-binding runtime (androidx.databinding), which is not served.
package androidx.databinding;

import android.view.View;

/** Makes the binding of an inflated layout; the app supplies DataBinderMapperImpl. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The layout id of a root tag such as "layout/item_foo_0", or 0. */
    public abstract int getLayoutId(String tag);
}
