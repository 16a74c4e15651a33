/*
 * Builds an app record row binding from an inflated item view. The id table gives six views slots
 * 1 to 6, the public constructor has the library fill a seven-slot array, and the private
 * constructor casts each slot into the base.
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
 * View-only binding of an app record row. No variables: the base's binding defaults apply.
 */
public class ItemRvAppRecordStyleBindingImpl extends ItemRvAppRecordStyleBinding  {

    /**
     * Slots follow the base's parameter order, so slot n feeds the n-th view argument.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.ivSelect, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvPackage, 4);
        sViewsWithIds.put(R.id.tvSize, 5);
        sViewsWithIds.put(R.id.vBottom, 6);
    }

    public ItemRvAppRecordStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: the root plus six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemRvAppRecordStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // vBottom in slot 6 is cast only to View, matching its plain View field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the row's root view, where it can be looked up again.
        setRootTag(root);
    }
}
