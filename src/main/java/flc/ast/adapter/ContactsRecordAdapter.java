/*
 * Binds ChildBean contact records into the same row layout as ContactsAdapter, taking phone and
 * name from the bean. The selection mark shows only while showCheckBox is on.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ChildBean;
import flc.ast.databinding.ItemRvContactsStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import milazo.whbc.kschtr.R;

public class ContactsRecordAdapter extends BaseDBRVAdapter<ChildBean, ItemRvContactsStyleBinding> {

    public int lastIndex;
    public boolean showCheckBox;

    public ContactsRecordAdapter() {
        super(R.layout.item_rv_contacts_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvContactsStyleBinding> holder, ChildBean item) {
        super.convert(holder, item);
        ItemRvContactsStyleBinding binding = holder.getDataBinding();
        binding.tellText.setText(item.getTell());
        binding.titleText.setText(item.getName());
        if (showCheckBox) {
            binding.selectorImage.setVisibility(View.VISIBLE);
            binding.selectorImage.setSelected(item.isSelected());
        } else {
            binding.selectorImage.setVisibility(View.GONE);
        }
        // A lastIndex outside the list hides bottomView on every row.
        int position = holder.getAdapterPosition();
        binding.bottomView.setVisibility(position == lastIndex ? View.VISIBLE : View.GONE);
    }
}
