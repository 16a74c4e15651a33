/*
 * Links the compress-picture layout's views to typed fields and has no data expressions.
 * sViewsWithIds gives each view id a slot. mapBindings walks the root and fills an 11-slot array,
 * with slot 0 for the root and slots 1 to 10 from the map. The private constructor then passes
 * those views to the superclass. With no variables, rebinding only sets and clears mDirtyFlags:
 * invalidateAll marks it, executeBindings clears it, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import milazo.whbc.kschtr.R;

public class ActivityCompressPicBindingImpl extends ActivityCompressPicBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCompressPicBack, 1);
        sViewsWithIds.put(R.id.ivCompressPicConfirm, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ivCompressPicImage, 4);
        sViewsWithIds.put(R.id.sbResolvingPower, 5);
        sViewsWithIds.put(R.id.tvResolvingPower, 6);
        sViewsWithIds.put(R.id.tvOldSize, 7);
        sViewsWithIds.put(R.id.tvOldResolvingPower, 8);
        sViewsWithIds.put(R.id.tvNewSize, 9);
        sViewsWithIds.put(R.id.tvNewResolvingPower, 10);
    }

    public ActivityCompressPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the ten mapped ids plus slot 0 for the root. Adding a view to the map
        // means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityCompressPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. bindings[3], the
        // container, comes first, and the text views go in as slots 10, 9, 8, 7, 6. A wrong index
        // casts the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (SeekBar) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock stops this write from interleaving with the clear in executeBindings on another
        // thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Both arguments are ignored and true is returned for any id, since the layout has no
            // variables to store.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all a rebind does here. View contents change only through code that
        // uses the typed fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
