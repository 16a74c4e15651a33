package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.c_2;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ApkBean;
import flc.ast.databinding.ItemRvAppStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import util.FileInfoUtil;

import milazo.whbc.kschtr.R;

/**
 * Each row is built from pkgName alone. Every value shown is looked up from it through c_2.
 */
public class ApkAdapter extends BaseDBRVAdapter<ApkBean, ItemRvAppStyleBinding> {

    /**
     * Only the row at this position shows vBottom. It is compared at bind time, so a new value
     * needs the old and new rows rebound.
     */
    public int selectedPosition;

    public ApkAdapter() {
        super(R.layout.item_rv_app_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAppStyleBinding> holder, ApkBean item) {
        super.convert(holder, item);
        ItemRvAppStyleBinding binding = holder.getDataBinding();
        binding.ivIcon.setImageDrawable(c_2.b(item.pkgName));
        binding.tvName.setText(c_2.f(item.pkgName) + "(" + c_2.j(item.pkgName) + ")");
        binding.tvPackage.setText(item.pkgName);
        binding.tvSize.setText(FileInfoUtil.getSize(c_2.h(item.pkgName)));
        binding.ivSelect.setSelected(item.isSelected());
        int position = holder.getAdapterPosition();
        binding.vBottom.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
    }


}
