/*
 * Links the compress-video layout's views, including a VideoView and three SeekBars, to typed
 * fields without data expressions. sViewsWithIds maps fifteen view ids to slots 1 to 15.
 * mapBindings fills a 16-slot array in which slot 0 is the root LinearLayout. The private
 * constructor hands those views to the superclass in its parameter order. Because no variables
 * exist, the rebind cycle only moves mDirtyFlags between 1 and 0: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import milazo.whbc.kschtr.R;

public class ActivityCompressVideoBindingImpl extends ActivityCompressVideoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCompressVideoBack, 1);
        sViewsWithIds.put(R.id.ivCompressVideoConfirm, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.videoViewVideoCompress, 4);
        sViewsWithIds.put(R.id.ivVideoCompressPlay, 5);
        sViewsWithIds.put(R.id.sbVideoCompress, 6);
        sViewsWithIds.put(R.id.tvCompressVideoTime, 7);
        sViewsWithIds.put(R.id.sbResolvingPower, 8);
        sViewsWithIds.put(R.id.tvResolvingPower, 9);
        sViewsWithIds.put(R.id.sbBitRate, 10);
        sViewsWithIds.put(R.id.tvBitRate, 11);
        sViewsWithIds.put(R.id.tvOldSize, 12);
        sViewsWithIds.put(R.id.tvOldResolvingPower, 13);
        sViewsWithIds.put(R.id.tvNewSize, 14);
        sViewsWithIds.put(R.id.tvNewResolvingPower, 15);
    }

    public ActivityCompressVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the fifteen mapped ids plus the root's slot 0. It must grow with the
        // map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityCompressVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order. The SeekBars go in as slots 10, 8 and 6
        // (sbBitRate, sbResolvingPower, sbVideoCompress), and the VideoView from slot 4 comes
        // last. A swapped index casts the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (SeekBar) bindings[10]
            , (SeekBar) bindings[8]
            , (SeekBar) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (VideoView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronizing on this keeps the flag update consistent with executeBindings and
        // hasPendingBindings on other threads.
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
        // Neither argument is used, and true comes back for any id because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is cleared. Nothing is written into the views, so the video, seek bars and
        // labels change only through the typed fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
