/*
 * Binds ChildBean media records into the same cell layout as ImgVideoAdapter, loading the
 * thumbnail by path with Glide. Selection and duration show only when their flags are on, and
 * lastIndex marks the row with the bottom view.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ChildBean;
import flc.ast.databinding.ItemRvVideoStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MediaUtil;

import util.DateFormatUtil;

import milazo.whbc.kschtr.R;

public class ImgVideoRecordAdapter extends BaseDBRVAdapter<ChildBean, ItemRvVideoStyleBinding> {

    public int lastIndex;
    /**
     * When false, the MediaUtil read below is skipped entirely.
     */
    public boolean showDuration;
    public boolean showCheckBox;

    public ImgVideoRecordAdapter() {
        super(R.layout.item_rv_video_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvVideoStyleBinding> holder, ChildBean item) {
        super.convert(holder, item);
        ItemRvVideoStyleBinding binding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getPath()).into(binding.ivImg);
        if (showCheckBox) {
            binding.ivSelect.setVisibility(View.VISIBLE);
            binding.ivSelect.setSelected(item.isSelected());
        } else {
            binding.ivSelect.setVisibility(View.GONE);
        }
        if (showDuration) {
            binding.llDuration.setVisibility(View.VISIBLE);
            // Unlike the picker adapter, the duration is read from the file through MediaUtil on
            // every bind of the cell.
            binding.tvDuration.setText(DateFormatUtil.format(MediaUtil.getDuration(item.getPath()), "mm:ss"));
        } else {
            binding.llDuration.setVisibility(View.GONE);
        }
        int position = holder.getAdapterPosition();
        binding.vBottom.setVisibility(position == lastIndex ? View.VISIBLE : View.GONE);
    }
}
