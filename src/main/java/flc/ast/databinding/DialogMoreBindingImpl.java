/*
 * Builds the more sheet binding. mapBindings fills a five-slot array from the inflated
 * LinearLayout, and the private constructor casts slots 1 to 4 into DialogMoreBinding's parameter
 * order before tagging the root.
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
 * View-only binding of the more sheet. No variables: the base's binding defaults apply.
 */
public class DialogMoreBindingImpl extends DialogMoreBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMoreRename, 1);
        sViewsWithIds.put(R.id.tvMorePreserve, 2);
        sViewsWithIds.put(R.id.tvMoreDelete, 3);
        sViewsWithIds.put(R.id.tvMoreCancel, 4);
    }

    public DialogMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the highest slot, 4, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse: slot 4 becomes tvMoreCancel, 3 tvMoreDelete, 2
        // tvMorePreserve and 1 tvMoreRename. Swapping two of them would still compile but would
        // attach actions to the wrong row.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
