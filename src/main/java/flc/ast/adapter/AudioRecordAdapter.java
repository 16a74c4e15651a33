/*
 * Binds ChildBean audio records: the file name and its size, both derived from the path, plus an
 * optional selection mark.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ChildBean;
import flc.ast.databinding.ItemRvChooseAudioStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import util.FileInfoUtil;

import milazo.whbc.kschtr.R;

public class AudioRecordAdapter extends BaseDBRVAdapter<ChildBean, ItemRvChooseAudioStyleBinding> {

    public boolean showCheckBox;
    public int lastIndex;

    public AudioRecordAdapter() {
        super(R.layout.item_rv_choose_audio_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvChooseAudioStyleBinding> holder, ChildBean item) {
        super.convert(holder, item);
        ItemRvChooseAudioStyleBinding binding = holder.getDataBinding();
        binding.nameText.setText(FileInfoUtil.getFileName(item.getPath()));
        // The view named phoneText receives the file's size text here.
        binding.phoneText.setText(FileInfoUtil.getFileSizeText(item.getPath()));
        // When the mark is hidden, its selected state is not updated.
        if (showCheckBox) {
            binding.selectorImage.setVisibility(View.VISIBLE);
            binding.selectorImage.setSelected(item.isSelected());
        } else {
            binding.selectorImage.setVisibility(View.GONE);
        }
        // Only the row at lastIndex shows bottomView. Changing the field alone does not
        // redraw any rows.
        int position = holder.getAdapterPosition();
        binding.bottomView.setVisibility(position == lastIndex ? View.VISIBLE : View.GONE);
    }
}
