/*
 * Builds the business licence binding from an inflated root. mapBindings fills fourteen slots by
 * view id through sViewsWithIds, and the private constructor casts slots 1 to 13 into the base
 * fields in order. The root is then untagged and given this binding as its tag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import milazo.whbc.kschtr.R;

/**
 * View-only binding: views of the business licence result: the picture and its ten fields. No variables: the base's binding defaults apply.
 */
public class ActivityBusinessLicenseResultBindingImpl extends ActivityBusinessLicenseResultBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ScrollView.
        sViewsWithIds = new SparseIntArray();
        // Example: ivCopy takes slot 1, is cast to TextView and becomes the first view argument,
        // and ivIcon at slot 2 is the only ImageView.
        sViewsWithIds.put(R.id.ivCopy, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvBack, 3);
        sViewsWithIds.put(R.id.tvEnd, 4);
        sViewsWithIds.put(R.id.tvFanc, 5);
        sViewsWithIds.put(R.id.tvFinance, 6);
        sViewsWithIds.put(R.id.tvIdCode, 7);
        sViewsWithIds.put(R.id.tvJob, 8);
        sViewsWithIds.put(R.id.tvLevel, 9);
        sViewsWithIds.put(R.id.tvLive, 10);
        sViewsWithIds.put(R.id.tvNickname, 11);
        sViewsWithIds.put(R.id.tvSocialCredit, 12);
        sViewsWithIds.put(R.id.tvStartTime, 13);
    }

    public ActivityBusinessLicenseResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus thirteen ids, so a new view needs a new id entry, a larger
        // count and a matching cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityBusinessLicenseResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to ScrollView when its tag is cleared below, so the layout's root must
        // stay a ScrollView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
    }
}
