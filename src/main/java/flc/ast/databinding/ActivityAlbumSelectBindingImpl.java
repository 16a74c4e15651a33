/*
 * Builds the album picker binding from an inflated root. mapBindings collects the views into four
 * slots through sViewsWithIds, the private constructor casts them and hands them to the base, and
 * the root's tag is replaced by this binding.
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
 * View-only binding: views of the album picker: back, the picture grid and its empty text. No variables: the base's binding defaults apply.
 */
public class ActivityAlbumSelectBindingImpl extends ActivityAlbumSelectBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBack, 1);
        sViewsWithIds.put(R.id.tvEmpty, 2);
        // rvList takes slot 3 and is cast to RecyclerView, so any other view type there throws
        // ClassCastException at construction.
        sViewsWithIds.put(R.id.rvList, 3);
    }

    public ActivityAlbumSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root at 0 plus three ids at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityAlbumSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
