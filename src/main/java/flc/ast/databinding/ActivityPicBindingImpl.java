/*
 * Builds an ActivityPicBinding from an inflated root. mapBindings fills a seven-slot array from
 * sViewsWithIds, and the private constructor casts slots 1 to 6 into the base fields, picking each
 * slot by view rather than in sequence, before tagging the root.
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
 * View-only binding of the picture selection screen. No variables: the base's binding defaults apply.
 */
public class ActivityPicBindingImpl extends ActivityPicBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in this table's order, not the base constructor's order, so each cast
        // below must name its view's slot explicitly.
        sViewsWithIds.put(R.id.tvPicBack, 1);
        sViewsWithIds.put(R.id.tvPicSelectCount, 2);
        sViewsWithIds.put(R.id.tvPicSelectAll, 3);
        sViewsWithIds.put(R.id.event1, 4);
        sViewsWithIds.put(R.id.ivPicNoData, 5);
        sViewsWithIds.put(R.id.rvPicList, 6);
    }

    public ActivityPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvPicSelectAll takes slot 3 and tvPicSelectCount takes slot 2. Both are TextViews, so
        // swapping the indices would pass every cast and bind each field to the other view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
