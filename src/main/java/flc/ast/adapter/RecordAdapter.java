/*
 * Binds each SendBean record to a row of item_rv_record_style. Text is set first, then the type
 * picks a loaded thumbnail or a fixed icon. Visibility is reset on every bind, because a reused
 * row may still hold an earlier record's state.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.SendBean;
import flc.ast.databinding.ItemRvRecordStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import milazo.whbc.kschtr.R;

/**
 * Rows for SendBean records: description, date, and a thumbnail of the first item for pictures
 * and videos or an icon for the other types.
 */
public class RecordAdapter extends BaseDBRVAdapter<SendBean, ItemRvRecordStyleBinding> {

    public RecordAdapter() {
        super(R.layout.item_rv_record_style, 0);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRvRecordStyleBinding> holder, SendBean item) {
        super.convert(holder, item);
        ItemRvRecordStyleBinding binding = holder.getDataBinding();
        binding.tvDesc.setText(item.getDesc());
        binding.tvDate.setText(item.getCreateTime());
        // 5: images, 6: videos, 7: audio, 8: apk files, 9: contacts
        int type = item.getType();
        // Only types 5 and 6 are media, and image and icon are always set opposite, so exactly one
        // of them shows.
        boolean media = type == 5 || type == 6;
        binding.ivImg.setVisibility(media ? View.VISIBLE : View.GONE);
        binding.ivVideo.setVisibility(type == 6 ? View.VISIBLE : View.GONE);
        binding.ivIcon.setVisibility(media ? View.GONE : View.VISIBLE);
        if (media) {
            // Media records need a non-empty child list, and only the first child's path is
            // loaded.
            Glide.with(getContext()).load(item.getBeans().get(0).getPath()).into(binding.ivImg);
        } else {
            // Any type besides 7 or 8, unknown ones included, gets the contacts icon.
            binding.ivIcon.setImageResource(type == 7 ? R.drawable.ic_record_audio
                    : type == 8 ? R.drawable.ic_record_apk : R.drawable.ic_record_contacts);
        }
    }
}
