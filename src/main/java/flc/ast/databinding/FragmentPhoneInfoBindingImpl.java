/*
 * Binds the phone info layout, whose root is a ScrollView holding three circular progress views
 * with percentage labels, three image entries and two containers. The public constructor maps the
 * inflated tree into a twelve-slot array using the static ID table. The private constructor casts
 * each slot and hands it to FragmentPhoneInfoBinding in that superclass's parameter order. No
 * variables or observable fields exist, so the dirty flag only records whether the rebind
 * requested during construction has run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircularProgressView;

import milazo.whbc.kschtr.R;

public class FragmentPhoneInfoBindingImpl extends FragmentPhoneInfoBinding {

    /**
     * Index 0 is the root and the eleven IDs below fill slots 1 to 11, which is why mapBindings is
     * asked for 12 slots.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.container, 1);
        viewIndexMap.put(R.id.cpvCpu, 2);
        viewIndexMap.put(R.id.tvCpuPercentage, 3);
        viewIndexMap.put(R.id.cpvMemory, 4);
        viewIndexMap.put(R.id.tvMemoryPercentage, 5);
        viewIndexMap.put(R.id.cpvStore, 6);
        viewIndexMap.put(R.id.tvStorePercentage, 7);
        viewIndexMap.put(R.id.ivPhoneInfoDeviceInfo, 8);
        viewIndexMap.put(R.id.ivPhoneInfoNetworkInfo, 9);
        viewIndexMap.put(R.id.ivPhoneInfoScreenInfo, 10);
        viewIndexMap.put(R.id.container5, 11);
    }
    public long mDirtyFlags = -1L;

    public FragmentPhoneInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIndexMap));
    }

    private FragmentPhoneInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] object) {
        // Arguments follow the superclass order, not slot order: container5 at slot 11 comes
        // second, and the TextViews at slots 3, 5 and 7 come last.
        super(bindingComponent, root, 0
            , (RelativeLayout) object[1]
            , (RelativeLayout) object[11]
            , (CircularProgressView) object[2]
            , (CircularProgressView) object[4]
            , (CircularProgressView) object[6]
            , (ImageView) object[8]
            , (ImageView) object[9]
            , (ImageView) object[10]
            , (TextView) object[3]
            , (TextView) object[5]
            , (TextView) object[7]
        );
        ((ScrollView) object[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings, which reaches executeBindings and clears the flag.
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
