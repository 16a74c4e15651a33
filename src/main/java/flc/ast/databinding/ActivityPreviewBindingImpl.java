/*
 * Builds the preview screen's binding by finding its views once and handing them to
 * ActivityPreviewBinding as final fields. The public constructor lets ViewDataBinding.mapBindings
 * walk the inflated tree and fill an Object[10] whose slots follow sViewsWithIds. The private
 * constructor then casts each slot in the base's parameter order and tags the root.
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
 * View-only binding of the preview. No variables: the base's binding defaults apply.
 */
public class ActivityPreviewBindingImpl extends ActivityPreviewBinding  {

    /**
     * Maps each layout id to its array slot. Any index here must stay below the size passed to
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPreviewBack, 1);
        sViewsWithIds.put(R.id.ivPreviewConfirm, 2);
        sViewsWithIds.put(R.id.ivPreviewPic, 3);
        sViewsWithIds.put(R.id.llPreviewVideo, 4);
        sViewsWithIds.put(R.id.vvPreview, 5);
        sViewsWithIds.put(R.id.ivPreviewPlay, 6);
        sViewsWithIds.put(R.id.sbPreview, 7);
        sViewsWithIds.put(R.id.tvPreviewTime, 8);
        sViewsWithIds.put(R.id.event1, 9);
    }

    public ActivityPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the highest slot, 9, plus one. It must grow with any id added to sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. Slots go in the base's parameter
        // order, not slot order, so slot 9 is passed first as a FrameLayout. A layout view whose
        // type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.VideoView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the data binding tag, so the binding can be
        // fetched from the view later.
        setRootTag(root);
    }
}
