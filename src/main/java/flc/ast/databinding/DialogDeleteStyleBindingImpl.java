/*
 * Builds the delete dialog binding. mapBindings fills a three-slot array from the inflated
 * LinearLayout, and the private constructor passes slots 1 and 2 on as the cancel and confirm
 * views.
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
 * View-only binding of the delete confirm dialog. No variables: the base's binding defaults apply.
 */
public class DialogDeleteStyleBindingImpl extends DialogDeleteStyleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        // The layout ids tvDeleteCancel and tvDeleteConfirm end up in the base fields tvCancel and
        // tvConfirm through slots 1 and 2.
        sViewsWithIds.put(R.id.tvDeleteCancel, 1);
        sViewsWithIds.put(R.id.tvDeleteConfirm, 2);
    }

    public DialogDeleteStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root plus the two buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    /**
     * The 0 means no observable fields are tracked.
     */
    private DialogDeleteStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
