/*
 * Creates the picker binding from its inflated root. ViewDataBinding.mapBindings fills six slots
 * using sViewsWithIds. The private constructor then casts slots 1 to 5, reorders them to the
 * base's parameters and tags the root.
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
 * View-only binding of the picker. No variables: the base's binding defaults apply.
 */
public class ActivitySelectResourcesBindingImpl extends ActivitySelectResourcesBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelectResourceBack, 1);
        sViewsWithIds.put(R.id.tvSelectResourceTitle, 2);
        sViewsWithIds.put(R.id.rvSelectResource, 3);
        sViewsWithIds.put(R.id.ivNoData, 4);
        sViewsWithIds.put(R.id.container, 5);
    }

    public ActivitySelectResourcesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root at 0 plus the ids at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivitySelectResourcesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot and parameter order differ here. The container from slot 5 comes first, then
        // ivNoData from slot 4, the back image from slot 1, the list from slot 3 and the title
        // from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
