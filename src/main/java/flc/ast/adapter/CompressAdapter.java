/*
 * Binds CompressBean items into rows of item_compress. The constructor registers an empty-state
 * provider and then the row provider. The row provider's convert copies each bean's strings into
 * the row's text views and loads the bean's path into a rounded thumbnail with Glide. Whether the
 * play icon and the play-time label appear depends only on the bean's play-time string.
 */
package flc.ast.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.CompressBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

import milazo.whbc.kschtr.R;

import provider.ItemProvider;

public class CompressAdapter extends StkProviderMultiAdapter<CompressBean> {

    public CompressAdapter() {
        addItemProvider(new StkEmptyProvider<>(88));
        addItemProvider(new CompressItemProvider());
    }

    public class CompressItemProvider extends ItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_compress;
        }

        @Override
        public void convert(BaseViewHolder holder, Object o) {
            // The cast relies on every item that reaches this provider being a CompressBean, which
            // the adapter's type parameter declares.
            CompressBean item = (CompressBean) o;
            Glide.with(context).load(item.getCompressPath()).into((RoundImageView) holder.getView(R.id.ivCompressImageView));
            holder.setText(R.id.tvCompressName, item.getCompressName());
            // The creation time is shown after a fixed label prefix, so the bean should hold only
            // the time text.
            holder.setText(R.id.tvCompressCreateTime, "更新于　" + item.getCompressCreateTime());
            holder.setText(R.id.tvCompressSize, item.getCompressSize());
            // TextUtils.isEmpty treats null and "" alike. With an empty value the icon is set GONE
            // and the label INVISIBLE, so the label still keeps its space. A value such as "00:12"
            // shows both.
            holder.setGone(R.id.ivCompressPlay, TextUtils.isEmpty(item.getCompressPlayTime()));
            holder.setVisible(R.id.tvCompressPlayTime, !TextUtils.isEmpty(item.getCompressPlayTime()));
            holder.setText(R.id.tvCompressPlayTime, item.getCompressPlayTime());
        }
    }
}
