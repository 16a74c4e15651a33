/*
 * Lists MailItem videos in a provider-based multi adapter that holds a StkEmptyProvider and a
 * provider for view type 1, which fills each item_video row. Each bind queries the file at
 * item.path for its length and duration, so size and time follow the file on disk.
 */
package flc.ast.adapter;


import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.view.RoundImageView;

import milazo.whbc.kschtr.R;

import entity.MailItem;
import provider.ItemProvider;
import util.DateFormatUtil;
import util.FileSizeUtil;

/**
 * Video rows over MailItem entries (item_video): a frame of the video, name, size, duration and a
 * selector mark.
 */
public class VideoAdapter extends StkProviderMultiAdapter<MailItem> {

    public VideoAdapter() {
        addItemProvider(new StkEmptyProvider<>(80));
        addItemProvider(new VideoItemProvider());
    }

    public class VideoItemProvider extends ItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video;
        }

        @Override
        public void convert(BaseViewHolder holder, Object o) {
            // Any item that is not a MailItem fails this cast with ClassCastException.
            MailItem item = (MailItem) o;
            Glide.with(context).load(item.path).into((RoundImageView) holder.getView(R.id.ivVideoImage));
            holder.setText(R.id.tvVideoName, item.name);
            // File.length returns 0 for a path that does not exist, so a missing video shows a
            // zero size.
            holder.setText(R.id.tvVideoSize, FileSizeUtil.formatSize(new File(item.path).length(), 2));
            holder.setText(R.id.tvVideoTime, DateFormatUtil.format(MediaUtil.getDuration(item.path), "mm:ss"));
            // Set on each bind so a reused row shows this item's selection.
            holder.getView(R.id.ivVideoSelector).setSelected(item.selected);
        }
    }
}
