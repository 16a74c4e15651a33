/*
 * Builds an ActivityContactsBinding from an already inflated root. mapBindings walks the hierarchy
 * into a seven-slot array keyed by sViewsWithIds. The private constructor then casts slots 1 to 6
 * into the base fields and tags the root with this binding.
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
 * View-only binding of the contacts list screen. No variables: the base's binding defaults apply.
 */
public class ActivityContactsBindingImpl extends ActivityContactsBinding  {

    /**
     * Maps each view id to its array slot. Every slot must be unique, below the count of 7 given
     * to mapBindings, and equal to the index the private constructor reads for that view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelectAll, 1);
        sViewsWithIds.put(R.id.llSelAll, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.tvBack, 4);
        sViewsWithIds.put(R.id.tvNotData, 5);
        sViewsWithIds.put(R.id.tvSend, 6);
    }

    public ActivityContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields. If mapBindings leaves a slot null, the cast still succeeds and
        // that field holds null instead of failing here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
