/*
 * Binds SelectMediaEntity picks into a thumbnail cell, loading the image with Glide from the
 * entity's path. Two flags control an optional selection mark and an optional duration badge, and
 * lastIndex picks the row that shows the bottom view.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ItemRvVideoStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import util.DateFormatUtil;

import milazo.whbc.kschtr.R;

public class ImgVideoAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemRvVideoStyleBinding> {

    public int lastIndex;
    public boolean showDuration;
    public boolean showCheckBox;

    public ImgVideoAdapter() {
        super(R.layout.item_rv_video_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvVideoStyleBinding> holder, SelectMediaEntity item) {
        super.convert(holder, item);
        ItemRvVideoStyleBinding binding = holder.getDataBinding();
        // Glide is given the local path directly, which lets it show a frame for a video file as
        // well as an image.
        Glide.with(getContext()).load(item.getPath()).into(binding.ivImg);
        if (showCheckBox) {
            // Selection here comes from isChecked, the picker entity's own flag.
            binding.ivSelect.setSelected(item.isChecked());
            binding.ivSelect.setVisibility(View.VISIBLE);
        } else {
            binding.ivSelect.setVisibility(View.GONE);
        }
        if (showDuration) {
            binding.llDuration.setVisibility(View.VISIBLE);
            // The duration comes from the entity, so no file is opened at bind time.
            binding.tvDuration.setText(DateFormatUtil.format(item.getDuration(), "mm:ss"));
        } else {
            binding.llDuration.setVisibility(View.GONE);
        }

        int position = holder.getAdapterPosition();
        binding.vBottom.setVisibility(position == lastIndex ? View.VISIBLE : View.GONE);
    }
}
