/*
 * Links the mail-list layout's three text views, a no-data image and a RecyclerView to typed
 * fields, with no expressions. sViewsWithIds gives six view ids slots 1 to 6. mapBindings fills a
 * 7-slot array with the root LinearLayout in slot 0. The private constructor passes those views up
 * in superclass parameter order. Rebinding only toggles mDirtyFlags: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import milazo.whbc.kschtr.R;

public class ActivityMailListBindingImpl extends ActivityMailListBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMailListBack, 1);
        sViewsWithIds.put(R.id.tvMailListTitle, 2);
        sViewsWithIds.put(R.id.tvMailListSelectAll, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.ivNoData, 5);
        sViewsWithIds.put(R.id.rvMailList, 6);
    }

    public ActivityMailListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is six mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityMailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container (slot 4), ivNoData (slot 5) and rvMailList (slot 6) come first. The text
        // views follow as slots 1, 3, 2: back, select-all, then title.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarding the flag with this object's lock keeps concurrent invalidate and execute calls
        // from losing an update.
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
        // Returns true for every id without storing the value; no variables are declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // A rebind only clears the flag. List contents and visibility are handled through the
        // rvMailList and ivNoData fields, not here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
