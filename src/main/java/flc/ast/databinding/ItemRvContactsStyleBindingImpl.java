/*
 * Builds the contact row binding from an inflated row. mapBindings walks the view tree and drops
 * each view whose id is in the static table into its slot, and the private constructor casts those
 * slots into the base class's fields.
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
 * View-only binding of a contact row. No variables: the base's binding defaults apply.
 */
public class ItemRvContactsStyleBindingImpl extends ItemRvContactsStyleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the base constructor's parameter order, so reordering them here
        // would hand views to the wrong fields.
        sViewsWithIds.put(R.id.bottomView, 1);
        sViewsWithIds.put(R.id.selectorImage, 2);
        sViewsWithIds.put(R.id.tellText, 3);
        sViewsWithIds.put(R.id.titleText, 4);
    }

    public ItemRvContactsStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemRvContactsStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields (0). A cast that does not match the layout's view type throws
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the row's binding can be found from its view.
        setRootTag(root);
    }
}
