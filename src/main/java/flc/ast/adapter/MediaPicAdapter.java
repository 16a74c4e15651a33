package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ItemRvPicStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import milazo.whbc.kschtr.R;

/**
 * The PicAdapter of PictureActivity and AlbumSelectActivity: a grid of phone pictures. The spacer
 * under the last picture (lastIndex, or the last of totalCount) keeps it clear of the bottom bar.
 */
public class MediaPicAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemRvPicStyleBinding> {

    public int lastIndex = -1;
    public int totalCount;
    /** A tap picks the picture at once (the album picker), so rows show no check mark. */
    public boolean selectable;

    public MediaPicAdapter() {
        super(R.layout.item_rv_pic_style, 0);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRvPicStyleBinding> holder, SelectMediaEntity item) {
        super.convert(holder, item);
        ItemRvPicStyleBinding binding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getPath()).into(binding.ivImg);
        binding.ivSelect.setVisibility(selectable ? View.GONE : View.VISIBLE);
        binding.ivSelect.setSelected(item.isChecked());
        int last = totalCount > 0 ? totalCount - 1 : lastIndex;
        binding.vBottom.setVisibility(holder.getAdapterPosition() == last ? View.VISIBLE : View.GONE);
    }
}
