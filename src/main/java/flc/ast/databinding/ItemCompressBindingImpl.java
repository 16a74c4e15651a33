/*
 * Builds the compress list item binding from an inflated row. mapBindings fills eight slots: the
 * root LinearLayout at 0 and seven mapped views from the static table. The private constructor
 * casts them into ItemCompressBinding's parameter order, and slot 0 becomes rootLayout. It then
 * clears the root tag, registers the binding on the root and invalidates, which leaves a pending
 * rebind that executeBindings resolves only by resetting the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

import milazo.whbc.kschtr.R;

public class ItemCompressBindingImpl extends ItemCompressBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.ivCompressImageView, 1);
        viewIndexMap.put(R.id.ivCompressPlay, 2);
        viewIndexMap.put(R.id.tvCompressName, 3);
        viewIndexMap.put(R.id.tvCompressCreateTime, 4);
        viewIndexMap.put(R.id.tvCompressSize, 5);
        viewIndexMap.put(R.id.tvCompressPlayTime, 6);
        viewIndexMap.put(R.id.ivCompressMore, 7);
    }
    public long mDirtyFlags = -1L;

    public ItemCompressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }

    private ItemCompressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] object) {
        // The root at object[0] is passed in as rootLayout, so its tag is cleared through that
        // field below; the create time view at slot 4 comes before the name at slot 3 in the
        // arguments.
        super(bindingComponent, root, 0
            , (RoundImageView) object[1]
            , (ImageView) object[7]
            , (ImageView) object[2]
            , (LinearLayout) object[0]
            , (TextView) object[4]
            , (TextView) object[3]
            , (TextView) object[6]
            , (TextView) object[5]
        );
        this.rootLayout.setTag(null);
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
            // Returns true for every id and ignores the value, so nothing is stored.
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
