/*
 * Builds an ActivityHomeBinding from an inflated root. mapBindings fills a five-slot array from
 * sViewsWithIds, and the private constructor casts slots 1 to 4 into the base fields before
 * tagging the root with this binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import milazo.whbc.kschtr.R;

/**
 * View-only binding of the home screen. No variables: the base's binding defaults apply.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        // Slots follow the view order in this table, which is the reverse of the base
        // constructor's parameter order.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.tvHomeSend, 2);
        sViewsWithIds.put(R.id.tvHomeReceive, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
    }

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reading the slots in sequence instead would cast the ViewPager in slot 1 to TabLayout
        // and throw ClassCastException. The TextViews in slots 2 and 3 would pass their casts but
        // swap tvHomeSend and tvHomeReceive.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
