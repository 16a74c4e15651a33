/*
 * Builds the transfer dialog binding. mapBindings fills a six-slot array from the inflated
 * LinearLayout, and the private constructor reorders slots 1 to 5 into
 * DialogTransferStyleBinding's alphabetical parameter order.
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
 * View-only binding of the transfer dialog. No variables: the base's binding defaults apply.
 */
public class DialogTransferStyleBindingImpl extends DialogTransferStyleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flVideo, 1);
        sViewsWithIds.put(R.id.flPhoto, 2);
        sViewsWithIds.put(R.id.flAudio, 3);
        sViewsWithIds.put(R.id.flApp, 4);
        sViewsWithIds.put(R.id.flContacts, 5);
    }

    public DialogTransferStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root at 0 and the five tiles at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogTransferStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All five casts are FrameLayout, so a mixed-up slot would compile and bind a tile to the
        // wrong field. The mapping is: flApp from slot 4, flAudio from 3, flContacts from 5,
        // flPhoto from 2 and flVideo from 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from there.
        setRootTag(root);
    }
}
