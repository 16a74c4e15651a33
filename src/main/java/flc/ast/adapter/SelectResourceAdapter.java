/*
 * Shows picked media entities as tiles in item_select_resource. Glide loads each entity's path,
 * the selector mirrors isChecked, and a time label shows the duration formatted with the "mm:ss"
 * pattern. The public displayMode field is read only at bind time. A change affects rows bound
 * afterwards, and rows already on screen keep their old label state until they are bound again.
 */
package flc.ast.adapter;


import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import util.DateFormatUtil;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

import milazo.whbc.kschtr.R;

import provider.ItemProvider;

public class SelectResourceAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    // Display mode; 1 hides the duration label
    public int displayMode;

    public SelectResourceAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<>(122));
        addItemProvider(new SelectResourceItemProvider());
    }

    public class SelectResourceItemProvider extends ItemProvider {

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
            SelectMediaEntity item = (SelectMediaEntity) o;
            Glide.with(context).load(item.getPath()).into((RoundImageView) holder.getView(R.id.ivSelectResourceImage));
            holder.getView(R.id.ivSelectResourceSelector).setSelected(item.isChecked());
            // Any displayMode other than 1, including the default 0, leaves the label visible.
            holder.setGone(R.id.tvSelectResourceTime, displayMode == 1);
            // The text is written even when mode 1 has hidden the label. A row bound again after
            // the mode changes back therefore shows a current duration.
            holder.setText(R.id.tvSelectResourceTime, DateFormatUtil.format(item.getDuration(), "mm:ss"));
        }
    }
}
