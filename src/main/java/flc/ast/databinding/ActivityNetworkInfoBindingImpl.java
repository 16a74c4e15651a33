/*
 * Links the network-info layout's back button and five text views to typed fields, with no
 * expressions. sViewsWithIds maps seven view ids to slots 1 to 7. mapBindings fills an 8-slot
 * array with the root LinearLayout in slot 0, and the constructor forwards the views in superclass
 * parameter order. Rebinding only sets and clears mDirtyFlags, through invalidateAll and
 * executeBindings.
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

import milazo.whbc.kschtr.R;

public class ActivityNetworkInfoBindingImpl extends ActivityNetworkInfoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivNetworkInfoBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tvNetworkOperator, 3);
        sViewsWithIds.put(R.id.tvNetworkType, 4);
        sViewsWithIds.put(R.id.tvNetworkOutIP, 5);
        sViewsWithIds.put(R.id.tvNetworkInnerIP, 6);
        sViewsWithIds.put(R.id.tvNetworkInfoSubnetMask, 7);
    }

    public ActivityNetworkInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the seven mapped ids plus the root's slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityNetworkInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views go in as slots 7, 6, 3, 5, 4, that is tvNetworkInfoSubnetMask,
        // tvNetworkInnerIP, tvNetworkOperator, tvNetworkOutIP, tvNetworkType. Reordering the map
        // means reordering these indexes too.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write in step with the flag reads in hasPendingBindings and the
        // clear in executeBindings.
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
        // Reports true for any id and ignores the value, since the layout holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is the whole rebind; the text views are filled elsewhere through the
        // fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
