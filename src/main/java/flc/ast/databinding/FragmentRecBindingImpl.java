/*
 * Builds the recognition page binding. The id table places flAnim, flBusinessLicense, flCard,
 * flEv1 and flPlant in slots 1 to 5, the public constructor fills a six-slot array from the root,
 * and the private constructor casts them in that order.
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
 * View-only binding: views of the recognition page: the four tiles and the ad container. No variables: the base's binding defaults apply.
 */
public class FragmentRecBindingImpl extends FragmentRecBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flAnim, 1);
        sViewsWithIds.put(R.id.flBusinessLicense, 2);
        sViewsWithIds.put(R.id.flCard, 3);
        sViewsWithIds.put(R.id.flEv1, 4);
        sViewsWithIds.put(R.id.flPlant, 5);
    }

    public FragmentRecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is one root slot plus five id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentRecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n goes to the n-th view parameter, so flAnim in slot 1 becomes animContainer and
        // flPlant in slot 5 becomes plantContainer.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Keeps this binding on the root view for later lookup.
        setRootTag(root);
    }
}
