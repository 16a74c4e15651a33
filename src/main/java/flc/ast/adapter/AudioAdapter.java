/*
 * Binds an AudioBean to each chooser row; the caller sets lastIndex before refreshing, so the
 * bottom spacer appears on that row only.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvChooseAudioStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.bean.AudioBean;

import util.FileSizeUtil;

import milazo.whbc.kschtr.R;

/**
 * Audio rows to choose for sending: name, size and the selection mark. The spacer shows under the
 * row at lastIndex.
 */
public class AudioAdapter extends BaseDBRVAdapter<AudioBean, ItemRvChooseAudioStyleBinding> {

    /**
     * Defaults to 0, so until a caller sets it the first row shows the spacer.
     */
    public int lastIndex;

    public AudioAdapter() {
        super(R.layout.item_rv_choose_audio_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvChooseAudioStyleBinding> holder, AudioBean item) {
        super.convert(holder, item);
        ItemRvChooseAudioStyleBinding binding = holder.getDataBinding();
        binding.nameText.setText(item.getName());
        // The size text goes into the view bound as phoneText.
        binding.phoneText.setText(FileSizeUtil.formatSize(item.getSize(), 1));
        binding.selectorImage.setSelected(item.isSelected());
        // Compared with the holder's current adapter position; with 5 rows and lastIndex 4, only
        // the fifth row shows the spacer.
        binding.bottomView.setVisibility(holder.getAdapterPosition() == lastIndex ? View.VISIBLE : View.GONE);
    }
}
