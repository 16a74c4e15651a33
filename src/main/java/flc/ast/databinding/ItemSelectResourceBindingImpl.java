/*
 * Binds a select-resource item whose root is a FrameLayout. mapBindings fills four slots, the root
 * plus the three IDs from the static table. The private constructor casts them in slot order to a
 * RoundImageView, a selector ImageView and a TextView for ItemSelectResourceBinding. After the
 * constructor clears the root tag and registers on the root, invalidateAll sets the dirty flag and
 * requests a rebind; executeBindings later only resets that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

import milazo.whbc.kschtr.R;

public class ItemSelectResourceBindingImpl extends ItemSelectResourceBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.ivSelectResourceImage, 1);
        viewIndexMap.put(R.id.ivSelectResourceSelector, 2);
        viewIndexMap.put(R.id.tvSelectResourceTime, 3);
    }
    public long mDirtyFlags = -1L;

    public ItemSelectResourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are one root slot plus the three mapped IDs at indexes 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private ItemSelectResourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] object) {
        super(bindingComponent, root, 0
            , (RoundImageView) object[1]
            , (ImageView) object[2]
            , (TextView) object[3]
        );
        ((FrameLayout) object[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the same lock as hasPendingBindings and executeBindings, so reads and writes
        // of the flag do not interleave.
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
