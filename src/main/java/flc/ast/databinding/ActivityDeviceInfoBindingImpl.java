/*
 * Links the device-info layout's back button and five text views to typed fields, with no bound
 * expressions. sViewsWithIds assigns seven view ids to slots 1 to 7. mapBindings fills an 8-slot
 * array whose slot 0 is the root LinearLayout, and the private constructor passes the views on in
 * superclass parameter order. Rebinding only flips mDirtyFlags: invalidateAll sets it to 1,
 * executeBindings clears it, and hasPendingBindings reports it.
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

public class ActivityDeviceInfoBindingImpl extends ActivityDeviceInfoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDeviceInfoBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tvDeviceInfoDeviceName, 3);
        sViewsWithIds.put(R.id.tvDeviceInfoPhoneName, 4);
        sViewsWithIds.put(R.id.tvDeviceInfoSystemName, 5);
        sViewsWithIds.put(R.id.tvDeviceInfoSystemType, 6);
        sViewsWithIds.put(R.id.tvDeviceInfoSystemCode, 7);
    }

    public ActivityDeviceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers seven mapped ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityDeviceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container from slot 2 comes first. The text views go in as slots 3, 4, 7, 5, 6, so
        // tvDeviceInfoSystemCode precedes the system name and type to match the superclass
        // parameters.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the ones in hasPendingBindings and executeBindings so the flag is
        // read and written consistently.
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
        // Returns true for any id without storing anything, since this layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag completes a rebind, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
