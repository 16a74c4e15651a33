/*
 * Builds the screen info binding. mapBindings fills a seven-slot array from the id map, and the
 * private constructor casts each slot, reorders it into ActivityScreenInfoBinding's parameter
 * order and tags the root.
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
 * View-only binding of the screen-info screen. No variables: the base's binding defaults apply.
 */
public class ActivityScreenInfoBindingImpl extends ActivityScreenInfoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivScreenInfoBack, 1);
        sViewsWithIds.put(R.id.event1, 2);
        sViewsWithIds.put(R.id.tvResolution, 3);
        sViewsWithIds.put(R.id.tvScreenSize, 4);
        sViewsWithIds.put(R.id.tvDensity, 5);
        sViewsWithIds.put(R.id.tvAspectRatio, 6);
    }

    public ActivityScreenInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers the root at slot 0 and the ids at slots 1 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityScreenInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the field names alphabetically, so the slots are reordered. For
        // example, slot 2, the RelativeLayout, comes first as event1, and slot 6 goes to
        // tvAspectRatio. Swapping two TextView slots would still compile but would put the text in
        // the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
