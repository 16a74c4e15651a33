/*
 * Binds the receive page, which has no views with ids. The public constructor asks for a one-slot
 * array holding just the root, and the private constructor clears the root's tag and stores the
 * binding on it.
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
 * View-only binding of the receive page. No variables: the base's binding defaults apply.
 */
public class FragmentReceiverBindingImpl extends FragmentReceiverBinding  {

    /**
     * Left empty, so the library walk records no views besides the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();

    }

    public FragmentReceiverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 leaves room only for the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private FragmentReceiverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
