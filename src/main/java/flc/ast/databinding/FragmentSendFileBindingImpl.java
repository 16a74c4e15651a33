/*
 * Wires the send-file layout into FragmentSendFileBinding. The public constructor has mapBindings
 * fill an eight-slot array from the inflated root, indexed by the static ID table, and the private
 * constructor casts the slots into the superclass fields. The layout defines no variables, so
 * setVariable, onFieldChange and executeBindings do no view work. The dirty flag only drives
 * hasPendingBindings between construction and the first rebind that runs.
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

import flc.ast.view.ProgressBarView;

import milazo.whbc.kschtr.R;

public class FragmentSendFileBindingImpl extends FragmentSendFileBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.ivSendFileBack, 1);
        viewIndexMap.put(R.id.container, 2);
        viewIndexMap.put(R.id.pbSendFile, 3);
        viewIndexMap.put(R.id.tvSendFileCurrentCount, 4);
        viewIndexMap.put(R.id.tvSendFileStatus, 5);
        viewIndexMap.put(R.id.tvSendFileResultTips, 6);
        viewIndexMap.put(R.id.ivSendFileHome, 7);
    }
    public long mDirtyFlags = -1L;

    public FragmentSendFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }

    /**
     * A cast throws ClassCastException if the layout's view at a slot changes type; for example,
     * this happens if pbSendFile at slot 3 is no longer a ProgressBarView.
     */
    private FragmentSendFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] object) {
        super(bindingComponent, root, 0
            , (RelativeLayout) object[2]
            , (ImageView) object[1]
            , (ImageView) object[7]
            , (ProgressBarView) object[3]
            , (TextView) object[4]
            , (TextView) object[6]
            , (TextView) object[5]
        );
        ((LinearLayout) object[0]).setTag(null);
        // Records this binding on the root view so that it can be looked up from that view later.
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
