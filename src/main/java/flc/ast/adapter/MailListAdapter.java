/*
 * Shows MailItem entries as rows of item_mail_list. convert writes the name and phone into two
 * text views and copies the item's selected flag onto the selector view. To toggle a row you
 * change item.selected and then have the row bound again.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import milazo.whbc.kschtr.R;

import entity.MailItem;
import provider.ItemProvider;

public class MailListAdapter extends StkProviderMultiAdapter<MailItem> {

    public MailListAdapter() {
        addItemProvider(new StkEmptyProvider<>(68));
        addItemProvider(new MailListItemProvider());
    }

    public class MailListItemProvider extends ItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_mail_list;
        }

        @Override
        public void convert(BaseViewHolder holder, Object o) {
            MailItem item = (MailItem) o;
            holder.setText(R.id.tvMailListName, item.name);
            holder.setText(R.id.tvMailListPhone, item.phone);
            // setSelected changes only the view's selected state. How the selector looks in each
            // state comes from its layout resource.
            holder.getView(R.id.ivMailListSelector).setSelected(item.selected);
        }
    }
}
