/*
 * Binds ChildBean rows in one of two modes chosen by showAppInfo. With it on, the bean's path is
 * treated as a package name and the row is filled from the installed app. With it off, the path is
 * an APK file on disk: the icon is read from the archive, and the folder and size come from the
 * file itself. showCheckBox decides whether the selection mark is shown, and lastIndex picks the
 * one row that shows the bottom view. All three are read at bind time, so a change affects only
 * rows bound afterwards.
 */
package flc.ast.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ChildBean;
import flc.ast.databinding.ItemRvAppRecordStyleBinding;

import java.io.File;

import stark.common.basic.adapter.BaseDBRVAdapter;

import util.FileInfoUtil;

import milazo.whbc.kschtr.R;

public class ApkRecordAdapter extends BaseDBRVAdapter<ChildBean, ItemRvAppRecordStyleBinding> {

    public int lastIndex;
    /**
     * Switches the meaning of ChildBean.getPath between an installed package name and an archive
     * file path.
     */
    public boolean showAppInfo;
    public boolean showCheckBox;

    public ApkRecordAdapter() {
        super(R.layout.item_rv_app_record_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAppRecordStyleBinding> holder, ChildBean item) {
        super.convert(holder, item);
        ItemRvAppRecordStyleBinding binding = holder.getDataBinding();
        if (showAppInfo) {
            // In this mode getPath must hold a package name, since every AppUtils lookup here
            // takes it as one.
            binding.ivIcon.setImageDrawable(AppUtils.getAppIcon(item.getPath()));
            binding.tvName.setText(AppUtils.getAppName(item.getPath()) + "(" + AppUtils.getAppVersionName(item.getPath()) + ")");
            binding.tvPackage.setText(item.getPath());
            binding.tvSize.setText(FileInfoUtil.getFileSizeText(AppUtils.getAppPath(item.getPath())));
        } else {
            // load the icon from the APK archive itself
            Context context = getContext();
            String path = item.getPath();
            PackageManager packageManager = context.getPackageManager();
            // Parses package info straight from the archive file. A null result leaves the icon
            // null, so the image view is cleared.
            PackageInfo packageInfo = packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
            Drawable icon = null;
            if (packageInfo != null) {
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                // Pointing both source fields at the archive lets loadIcon resolve the icon
                // resource from this file rather than from an installed copy.
                applicationInfo.sourceDir = path;
                applicationInfo.publicSourceDir = path;
                try {
                    // A large icon can exhaust memory. The error is logged and the row shows no
                    // icon instead of ending the app.
                    icon = applicationInfo.loadIcon(packageManager);
                } catch (OutOfMemoryError e) {
                    Log.e("ApkIconLoader", e.toString());
                    icon = null;
                }
            }
            binding.ivIcon.setImageDrawable(icon);
            binding.tvName.setText(FileInfoUtil.getFileName(item.getPath()));
            // directory part of the path, including the trailing separator
            String filePath = item.getPath();
            // This stays empty when the path is blank or the path has no separator. For
            // example, "/sdcard/x.apk" gives "/sdcard/".
            String dirName = "";
            if (!StringUtils.isSpace(filePath)) {
                int lastIndexOf = filePath.lastIndexOf(File.separator);
                if (lastIndexOf != -1) {
                    dirName = filePath.substring(0, lastIndexOf + 1);
                }
            }
            // The label string is prefixed to the folder, so a path with no separator shows the
            // label alone.
            binding.tvPackage.setText(getContext().getString(R.string.package_name_text) + dirName);
            binding.tvSize.setText(FileInfoUtil.getFileSizeText(item.getPath()));
        }
        // With showCheckBox off, only the visibility changes and the selected state is left as it
        // was.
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
