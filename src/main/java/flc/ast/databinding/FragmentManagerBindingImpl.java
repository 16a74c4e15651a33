/*
 * Builds the storage manager binding. The id table sends each of twelve views to a slot, the
 * public constructor has the library fill a thirteen-slot array from the root, and the private
 * constructor casts slots 1 to 12 into the base's parameters in order.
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
 * View-only binding of the storage manager page. No variables: the base's binding defaults apply.
 */
public class FragmentManagerBindingImpl extends FragmentManagerBinding  {

    /**
     * Field names differ from the layout ids: flAudio becomes audioContainer, tvStoragePercent
     * becomes percentText, pbStorage becomes progressBar, flStat becomes statView and tvStorage
     * becomes storageText.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flAudio, 1);
        sViewsWithIds.put(R.id.tvAudioCount, 2);
        sViewsWithIds.put(R.id.flDoc, 3);
        sViewsWithIds.put(R.id.tvDocCount, 4);
        sViewsWithIds.put(R.id.tvStoragePercent, 5);
        sViewsWithIds.put(R.id.flPic, 6);
        sViewsWithIds.put(R.id.tvPicCount, 7);
        sViewsWithIds.put(R.id.pbStorage, 8);
        sViewsWithIds.put(R.id.flStat, 9);
        sViewsWithIds.put(R.id.tvStorage, 10);
        sViewsWithIds.put(R.id.flVideo, 11);
        sViewsWithIds.put(R.id.tvVideoCount, 12);
    }

    public FragmentManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are needed: slot 0 for the root plus one for each of the twelve ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers rise in step with the base's parameters, so slot 8 is the ProgressBarView;
        // renumbering one id means moving the matching cast as well.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (flc.ast.view.ProgressBarView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
