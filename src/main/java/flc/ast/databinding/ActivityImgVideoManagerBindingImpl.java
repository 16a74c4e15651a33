/*
 * Builds an ActivityImgVideoManagerBinding from an inflated root. ViewDataBinding.mapBindings
 * collects views into an eight-slot array by the ids in sViewsWithIds. The private constructor
 * casts slots 1 to 7 into the base fields in table order, and the root is then untagged and
 * retagged with this binding.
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
 * View-only binding of the picture and video manager screen. No variables: the base's binding defaults apply.
 */
public class ActivityImgVideoManagerBindingImpl extends ActivityImgVideoManagerBinding  {

    /**
     * The slot numbers here, the count 8 passed to mapBindings and the indices in the private
     * constructor must agree. A new view needs all three changed, with its slot kept below the
     * count.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivManager, 1);
        sViewsWithIds.put(R.id.ivSel, 2);
        sViewsWithIds.put(R.id.llSelAll, 3);
        sViewsWithIds.put(R.id.rlNoText, 4);
        sViewsWithIds.put(R.id.rvList, 5);
        sViewsWithIds.put(R.id.tvBack, 6);
        sViewsWithIds.put(R.id.tvDelete, 7);
    }

    public ActivityImgVideoManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 leaves slot 0 for the root and slots 1 to 7 for the table. The null
        // argument maps no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityImgVideoManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
