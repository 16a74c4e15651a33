/*
 * Builds the progress dialog binding. mapBindings fills a three-slot array from the inflated
 * LinearLayout, and the private constructor casts slot 1 to ProgressBarView and slot 2 to
 * TextView.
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
 * View-only binding of the transfer progress dialog. No variables: the base's binding defaults apply.
 */
public class DialogProgressStyleBindingImpl extends DialogProgressStyleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.tvTips, 2);
    }

    public DialogProgressStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root at 0 plus progressBar and tvTips.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogProgressStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout's progressBar id is not a ProgressBarView, this cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (flc.ast.view.ProgressBarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
