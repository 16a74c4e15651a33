/*
 * Builds the shooting screen binding. mapBindings fills a six-slot array from the inflated
 * FrameLayout tree using sViewsWithIds, and the private constructor casts slots 1 to 5 in order
 * and passes them to ActivityShotRecBinding.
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
 * View-only binding: views of the shooting screen: the camera and its buttons. No variables: the base's binding defaults apply.
 */
public class ActivityShotRecBindingImpl extends ActivityShotRecBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.ivAlbum, 2);
        sViewsWithIds.put(R.id.ivReversal, 3);
        sViewsWithIds.put(R.id.ivShot, 4);
        sViewsWithIds.put(R.id.tvBack, 5);
    }

    public ActivityShotRecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the highest slot, 5, plus one. The size must be at least one more than any index
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityShotRecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CameraView cast requires the layout to hold that library class under the cameraView
        // id, or construction throws ClassCastException. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.otaliastudios.cameraview.CameraView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root FrameLayout so it can be retrieved from the view.
        setRootTag(root);
    }
}
