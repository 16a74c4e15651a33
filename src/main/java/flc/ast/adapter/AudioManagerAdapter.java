/*
 * Binds AudioBean rows with name, size, last-modified date and duration, plus an optional
 * selection mark and a bottom view on the row at lastIndex.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvAudioManagerStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.bean.AudioBean;

import util.DateFormatUtil;
import util.FileInfoUtil;
import util.FileSizeUtil;

import milazo.whbc.kschtr.R;

public class AudioManagerAdapter extends BaseDBRVAdapter<AudioBean, ItemRvAudioManagerStyleBinding> {

    public int lastIndex;
    public boolean showCheckBox;

    public AudioManagerAdapter() {
        super(R.layout.item_rv_audio_manager_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAudioManagerStyleBinding> holder, AudioBean item) {
        super.convert(holder, item);
        ItemRvAudioManagerStyleBinding binding = holder.getDataBinding();
        // Size comes from the bean, formatted with 0 as the second argument. The date, by
        // contrast, is read from the file on disk at each bind.
        binding.tvSize.setText(FileSizeUtil.formatSize(item.getSize(), 0));
        binding.tvName.setText(item.getName());
        binding.tvDate.setText(DateFormatUtil.format(FileInfoUtil.getLastModified(item.getPath()), "yyyy-MM-dd"));
        // The "mm:ss" pattern has no hour field, so a duration of an hour or more is not shown in
        // full.
        binding.tvDuration.setText(DateFormatUtil.format(item.getDuration(), "mm:ss"));
        // showCheckBox is read on every bind; after toggling it, the caller has to refresh the
        // rows for the marks to appear or vanish.
        if (showCheckBox) {
            binding.ivSelect.setVisibility(View.VISIBLE);
            binding.ivSelect.setSelected(item.isSelected());
        } else {
            binding.ivSelect.setVisibility(View.GONE);
        }
        int position = holder.getAdapterPosition();
        binding.vBottom.setVisibility(position == lastIndex ? View.VISIBLE : View.GONE);
    }
}
