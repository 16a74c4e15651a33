/*
 * Binds the QR fragment layout to FragmentGetQrBinding. A static table gives each view ID a slot,
 * the public constructor has ViewDataBinding.mapBindings fill a four-slot array from the inflated
 * root, and the private constructor casts those slots into the typed superclass fields. The layout
 * has no variables, so the dirty flag only tracks whether the first rebind has run: invalidateAll
 * sets it, hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import milazo.whbc.kschtr.R;

public class FragmentGetQrBindingImpl extends FragmentGetQrBinding {

    /**
     * Slot 0 is kept for the root view, so the mapped IDs start at 1.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.ivGetQrBack, 1);
        viewIndexMap.put(R.id.container, 2);
        viewIndexMap.put(R.id.ivQrCode, 3);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to bit 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentGetQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private FragmentGetQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] object) {
        super(bindingComponent, root, 0
            , (RelativeLayout) object[2]
            , (ImageView) object[1]
            , (ImageView) object[3]
        );
        ((LinearLayout) object[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
