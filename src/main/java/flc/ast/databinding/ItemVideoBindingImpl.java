/*
 * Binds a video list item that has a LinearLayout root. The public constructor maps the row into
 * six slots through the static ID table. The private constructor casts them to the image, selector
 * and three texts that ItemVideoBinding expects, then clears the root tag, records the binding on
 * the root and invalidates. The layout has no variables, so the only state is the dirty flag that
 * executeBindings clears.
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

public class ItemVideoBindingImpl extends ItemVideoBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.ivVideoImage, 1);
        viewIndexMap.put(R.id.tvVideoName, 2);
        viewIndexMap.put(R.id.tvVideoSize, 3);
        viewIndexMap.put(R.id.tvVideoTime, 4);
        viewIndexMap.put(R.id.ivVideoSelector, 5);
    }
    public long mDirtyFlags = -1L;

    public ItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    private ItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] object) {
        // Arguments follow the superclass order: the selector at slot 5 is passed second, ahead of
        // the name, size and time texts at slots 2 to 4.
        super(bindingComponent, root, 0
            , (RoundImageView) object[1]
            , (ImageView) object[5]
            , (TextView) object[2]
            , (TextView) object[3]
            , (TextView) object[4]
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
        // Returns false, because with zero local fields registered no observable change triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
