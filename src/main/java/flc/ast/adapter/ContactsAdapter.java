/*
 * Binds ContactInfo rows with phone number, name and a selection mark, which this adapter always
 * shows.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvContactsStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.bean.ContactInfo;

import milazo.whbc.kschtr.R;

public class ContactsAdapter extends BaseDBRVAdapter<ContactInfo, ItemRvContactsStyleBinding> {

    /**
     * Position of the row whose bottomView is visible; it starts at 0.
     */
    public int lastIndex;

    public ContactsAdapter() {
        super(R.layout.item_rv_contacts_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvContactsStyleBinding> holder, ContactInfo item) {
        super.convert(holder, item);
        ItemRvContactsStyleBinding binding = holder.getDataBinding();
        binding.tellText.setText(item.getPhone());
        binding.titleText.setText(item.getName());
        // Copied from the item on each bind, so toggling an item's selection shows only after that
        // row is rebound.
        binding.selectorImage.setSelected(item.isSelected());
        // Compared at bind time, so moving lastIndex needs both affected rows rebound.
        int position = holder.getAdapterPosition();
        binding.bottomView.setVisibility(position == lastIndex ? View.VISIBLE : View.GONE);
    }
}
