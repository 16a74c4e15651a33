/*
 * Builds the album detail binding from an inflated root. mapBindings fills a slot array by view id
 * through sViewsWithIds, and the private constructor casts each slot to its field's type. The
 * root's tag is then cleared and replaced by this binding.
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
 * View-only binding: views of the chosen picture with its recognise button. No variables: the base's binding defaults apply.
 */
public class ActivityAlbumDetailBindingImpl extends ActivityAlbumDetailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id ivBack lands in slot 1, is cast to ImageView and becomes
        // backView.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivImg, 2);
        sViewsWithIds.put(R.id.ivRec, 3);
    }

    public ActivityAlbumDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root slot plus three ids, and it must exceed every index in the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityAlbumDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
