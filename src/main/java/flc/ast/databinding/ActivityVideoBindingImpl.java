/*
 * Builds the video selection binding. mapBindings fills a seven-slot array from the inflated tree
 * using sViewsWithIds, and the private constructor casts the slots into ActivityVideoBinding's
 * parameter order and tags the root.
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
 * View-only binding of the video selection screen. No variables: the base's binding defaults apply.
 */
public class ActivityVideoBindingImpl extends ActivityVideoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvVideoBack, 1);
        sViewsWithIds.put(R.id.tvVideoCount, 2);
        sViewsWithIds.put(R.id.tvVideoSelectAll, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.ivNoData, 5);
        sViewsWithIds.put(R.id.rvVideo, 6);
    }

    public ActivityVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root at slot 0 plus the ids at slots 1 to 6. Adding an id with a higher
        // slot means raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. The container from slot 4 and ivNoData from
        // slot 5 come first, then rvVideo from slot 6, then the three TextViews from slots 1, 2
        // and 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Puts this binding on the root view's data binding tag for later lookup.
        setRootTag(root);
    }
}
