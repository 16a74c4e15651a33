/*
 * Binds installed-app rows, one per ApkBean. Each row shows the icon, the name with the version in
 * brackets, the package name, the size of the installed file and a selection mark, and one chosen
 * row also shows a bottom view.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ApkBean;
import flc.ast.databinding.ItemRvAppStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import util.FileInfoUtil;

import milazo.whbc.kschtr.R;

/**
 * Each row is built from pkgName alone. Every value shown is looked up from it through AppUtils.
 */
public class ApkAdapter extends BaseDBRVAdapter<ApkBean, ItemRvAppStyleBinding> {

    /**
     * Adapter position of the row whose vBottom is visible. The default 0 marks the first row
     * until a caller sets it.
     */
    public int lastIndex;

    public ApkAdapter() {
        super(R.layout.item_rv_app_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAppStyleBinding> holder, ApkBean item) {
        super.convert(holder, item);
        ItemRvAppStyleBinding binding = holder.getDataBinding();
        binding.ivIcon.setImageDrawable(AppUtils.getAppIcon(item.pkgName));
        // For example, a package whose app name is Notes at version 2.1 reads "Notes(2.1)".
        binding.tvName.setText(AppUtils.getAppName(item.pkgName) + "(" + AppUtils.getAppVersionName(item.pkgName) + ")");
        binding.tvPackage.setText(item.pkgName);
        // Size is measured on the path that AppUtils reports for the installed package, not on any
        // file held by the bean.
        binding.tvSize.setText(FileInfoUtil.getFileSizeText(AppUtils.getAppPath(item.pkgName)));
        binding.ivSelect.setSelected(item.isSelected());
        int position = holder.getAdapterPosition();
        binding.vBottom.setVisibility(position == lastIndex ? View.VISIBLE : View.GONE);
    }


}
