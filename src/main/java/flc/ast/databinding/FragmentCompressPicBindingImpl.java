/*
 * Collects the picture page's views from an inflated root. The id table picks each view's slot,
 * the public constructor runs the library walk, and the private constructor hands the slots to the
 * base in field order.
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
 * View-only binding of the compressed-picture list. No variables: the base's binding defaults apply.
 */
public class FragmentCompressPicBindingImpl extends FragmentCompressPicBinding  {

    /**
     * The list takes slot 1 and the add image takes slot 3, so the slot order differs from the
     * constructor order.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvCompressPic, 1);
        sViewsWithIds.put(R.id.ivNoData, 2);
        sViewsWithIds.put(R.id.ivCompressPicAdd, 3);
    }

    public FragmentCompressPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentCompressPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 3, 2, 1 to match the base's parameter order of ivCompressPicAdd,
        // ivNoData, rvCompressPic.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
