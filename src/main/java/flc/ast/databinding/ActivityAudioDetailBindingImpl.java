/*
 * Builds the audio player binding from an inflated root. mapBindings fills ten slots by view id
 * through sViewsWithIds, and the private constructor casts slots 1 to 9 into the base fields in
 * order. The root's tag is then cleared and replaced by this binding.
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
 * View-only binding of the audio player screen. No variables: the base's binding defaults apply.
 */
public class ActivityAudioDetailBindingImpl extends ActivityAudioDetailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        // Example: ivBack takes slot 1, is cast to ImageView and becomes ivBack in the base.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivInfo, 2);
        sViewsWithIds.put(R.id.ivNext, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
        sViewsWithIds.put(R.id.ivPre, 5);
        // sbAudio at slot 6 is the only SeekBar, so the layout view with this id must be a SeekBar
        // or construction throws ClassCastException.
        sViewsWithIds.put(R.id.sbAudio, 6);
        sViewsWithIds.put(R.id.tvAllTime, 7);
        sViewsWithIds.put(R.id.tvAudioName, 8);
        sViewsWithIds.put(R.id.tvCurTime, 9);
    }

    public ActivityAudioDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus nine ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityAudioDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root.
        setRootTag(root);
    }
}
