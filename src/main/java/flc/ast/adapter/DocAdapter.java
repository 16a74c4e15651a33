/*
 * Binds document MediaInfo rows. Each row shows the name, a line with date and size, and an icon
 * chosen from the file extension. Depending on showCheckBox, it also shows either a selection mark
 * or an unselected placeholder.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvDocStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.MediaInfo;

import util.DateFormatUtil;
import util.FileSizeUtil;

import milazo.whbc.kschtr.R;

public class DocAdapter extends BaseDBRVAdapter<MediaInfo, ItemRvDocStyleBinding> {

    public int lastIndex;
    /**
     * When false, ivUnselected stands in for ivSelect, so exactly one of the two is visible on
     * each row.
     */
    public boolean showCheckBox;

    public DocAdapter() {
        super(R.layout.item_rv_doc_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvDocStyleBinding> holder, MediaInfo item) {
        super.convert(holder, item);
        ItemRvDocStyleBinding binding = holder.getDataBinding();
        if (showCheckBox) {
            binding.ivUnselected.setVisibility(View.GONE);
            binding.ivSelect.setVisibility(View.VISIBLE);
            binding.ivSelect.setSelected(item.isSelected());
        } else {
            binding.ivUnselected.setVisibility(View.VISIBLE);
            binding.ivSelect.setVisibility(View.GONE);
        }
        binding.tvName.setText(item.getName());
        // Date and size are joined by three spaces, and the size uses 2 as FileSizeUtil's second
        // argument.
        binding.tvInfo.setText(DateFormatUtil.format(item.getDateModified(), "yyyy/MM/dd") + "   " + FileSizeUtil.formatSize(item.getSize(), 2));

        // getPath must not be null, since contains is called on it directly.
        String filePath = item.getPath();
        // The suffix starts at the last dot, so "report.v2.pdf" gives ".pdf". It is compared
        // case-sensitively, so ".DOCX" falls through to the text icon, as does a path with no dot.
        String suffix = filePath.contains(".") ? filePath.substring(filePath.lastIndexOf(".")) : "";
        // The branches are tested in order and the first match wins. Any suffix that none of them
        // lists gets the text icon from the final else.
        if (suffix.equals(".pdf") || suffix.equals(".PDF")) {
            binding.ivIcon.setImageResource(R.drawable.apdf);
        } else if (suffix.equals(".xls") || suffix.equals(".xlsx")) {
            binding.ivIcon.setImageResource(R.drawable.axcl);
        } else if (suffix.equals(".doc") || suffix.equals(".docx")) {
            binding.ivIcon.setImageResource(R.drawable.adoc);
        } else if (suffix.equals(".ppt") || suffix.equals(".pptx")) {
            binding.ivIcon.setImageResource(R.drawable.appt);
        } else if (suffix.equals(".doc") || suffix.equals(".doc")) {
            binding.ivIcon.setImageResource(R.drawable.adoc);
        } else if (suffix.equals(".txt") || suffix.equals(".TXT")) {
            binding.ivIcon.setImageResource(R.drawable.atxt);
        } else {
            binding.ivIcon.setImageResource(R.drawable.atxt);
        }

        int position = holder.getAdapterPosition();
        binding.vBottom.setVisibility(position == lastIndex ? View.VISIBLE : View.GONE);
    }
}
