/*
 * Displays MailItem entries as image tiles, using the same item_select_resource layout that
 * SelectResourceAdapter uses. Only the item's path and selected flag are read. Glide loads the
 * path into the rounded image, and the selector's selected state follows item.selected.
 */
package flc.ast.adapter;


import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

import milazo.whbc.kschtr.R;

import entity.MailItem;
import provider.ItemProvider;

public class PicAdapter extends StkProviderMultiAdapter<MailItem> {

    public PicAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<>(122));
        addItemProvider(new PicItemProvider());
    }

    public class PicItemProvider extends ItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_resource;
        }

        @Override
        public void convert(BaseViewHolder holder, Object o) {
            MailItem item = (MailItem) o;
            // The cast requires ivSelectResourceImage in the shared layout to be a RoundImageView;
            // any other view type throws ClassCastException here.
            Glide.with(context).load(item.path).into((RoundImageView) holder.getView(R.id.ivSelectResourceImage));
            holder.getView(R.id.ivSelectResourceSelector).setSelected(item.selected);
            // No duration is read from MailItem, so every bind sets the shared layout's time label
            // to GONE.
            holder.setGone(R.id.tvSelectResourceTime, true);
        }
    }
}
