/*
 * Lists documents that MediaLoader.loadDoc finds for a fixed set of MIME strings. In normal mode,
 * tapping a row opens the file in another app with ACTION_VIEW, and the info icon opens a details
 * popup. ivManager switches to management mode, where rows toggle checkboxes, llSelAll selects or
 * clears all, and tvDelete deletes. mListBean holds the selected paths. Deletion goes through the
 * content resolver, using each item's stored uri on a background callback. About a second later,
 * cancelManager resets the mode and getData reloads the list.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.DocAdapter;
import flc.ast.databinding.ActivityDocManagerBinding;
import flc.ast.dialog.DeleteDialog;

import popup.EasyPopup;

import display.SelectedFilesText;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collection.CollectionUtil;

import helper.MimeTypeHelper;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import util.DateFormatUtil;
import util.FileInfoUtil;
import util.FileUriUtil;

import milazo.whbc.kschtr.R;

public class DocManagerActivity extends BaseAc<ActivityDocManagerBinding> {

    private DocAdapter mDocAdapter;

    /**
     * Paths of the selected documents in management mode; the paths are mapped back to uris only
     * at delete time.
     */
    private List<String> mListBean = new ArrayList<>();

    /**
     * Replaced with a new popup on every info tap.
     */
    private EasyPopup mEasyPopup;

    /**
     * Same meaning as in the select-all logic: true means the next press selects every row.
     */
    private boolean mClickAll = true;

    @Override
    public int onCreate() {
        return R.layout.activity_doc_manager;
    }

    @Override
    public void initView() {
        mDataBinding.tvBack.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDocAdapter = new DocAdapter();
        mDataBinding.rvList.setAdapter(mDocAdapter);
        mDocAdapter.setOnItemClickListener(this);
        // Registers ivInfo child clicks with this activity as the listener.
        mDocAdapter.addChildClickViewIds(R.id.ivInfo);
        mDocAdapter.setOnItemChildClickListener(this);

        mDataBinding.ivManager.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.llSelAll.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Debounces taps in both modes.
        if (FastClickUtil.isFastClick()) return;
        // In management mode a tap only toggles selection. Deselecting removes every stored path
        // equal to the item's path, so duplicates are removed as well.
        if (mDocAdapter.showCheckBox) {
            if (mDocAdapter.getItem(position).isSelected()) {
                mDocAdapter.getItem(position).setSelected(false);
                Iterator<String> iterator = mListBean.iterator();
                while (iterator.hasNext()) {
                    String beanPath = iterator.next();
                    if (mDocAdapter.getItem(position).getPath().equals(beanPath)) {
                        iterator.remove();
                    }
                }
            } else {
                mDocAdapter.getItem(position).setSelected(true);
                mListBean.add(mDocAdapter.getItem(position).getPath());
            }
            // Passes the selected paths and the selection prefix to SelectedFilesText.fill for
            // tvDelete.
            SelectedFilesText.fill(mListBean,new StringBuilder().append(getString(R.string.sel_text_1)),"",mDataBinding.tvDelete);
            mDocAdapter.notifyDataSetChanged();
            hasSelectAll();
        } else {
            // Outside management mode, a view with the ivInfo id shows the details popup; any
            // other view opens the file.
            if (view.getId() == R.id.ivInfo) {
                ImageView ivInfo = view.findViewById(R.id.ivInfo);
                showInfoDialog(position, ivInfo);
            } else {
                // Creates the shared MimeTypeHelper lazily under the class lock, so concurrent
                // callers get one instance.
                synchronized (MimeTypeHelper.class) {
                    if (MimeTypeHelper.sInstance == null) {
                        MimeTypeHelper.sInstance = new MimeTypeHelper();
                    }
                }
                MimeTypeHelper mimeTypeHelper = MimeTypeHelper.sInstance;
                File file = FileInfoUtil.getFile(mDocAdapter.getItem(position).getPath());
                try {
                    Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileUriUtil.getUri(file) : Uri.fromFile(file);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // Lets the receiving app read the uri; NEW_TASK is added to the launch.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(uri, mimeTypeHelper.getMimeType(file));
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tvBack:
                // While in management mode, back first leaves the mode instead of closing the
                // screen.
                if (mDocAdapter.showCheckBox) {
                    cancelManager();
                } else {
                    onBackPressed();
                }
                break;
            case R.id.llSelAll:
                // Rebuilt from scratch in the select branch and left empty in the clear branch.
                mListBean.clear();
                if (mClickAll) {
                    mClickAll = false;
                    for (MediaInfo mediaInfo : mDocAdapter.getData()) {
                        if (!mediaInfo.isSelected()) {
                            mediaInfo.setSelected(true);
                        }
                        mListBean.add(mediaInfo.getPath());
                    }
                    mDataBinding.ivSelectAll.setSelected(true);
                } else {
                    mClickAll = true;
                    for (MediaInfo mediaInfo : mDocAdapter.getData()) {
                        if (mediaInfo.isSelected()) {
                            mediaInfo.setSelected(false);
                        }
                    }
                    mDataBinding.ivSelectAll.setSelected(false);
                }
                mDocAdapter.notifyDataSetChanged();
                SelectedFilesText.fill(mListBean,new StringBuilder().append(getString(R.string.sel_text_1)),"",mDataBinding.tvDelete);
                break;
            case R.id.tvDelete:
                if (CollectionUtil.isEmpty(mListBean)) {
                    ToastUtils.showShort(R.string.please_first_choose_tips);
                } else {
                    showDeleteDialog();
                }
                break;
            case R.id.ivManager:
                clickManager();
                break;
            default:
                super.onClick(v);
        }
    }

    /**
     * Builds a dimmed, focusable popup anchored at the tapped info icon. It then fills the popup's
     * name, size, full path, last-modified time and extension from the item's path.
     */
    private void showInfoDialog(int position, ImageView ivInfo) {
        mEasyPopup = new EasyPopup();
        mEasyPopup.context = this;
        mEasyPopup.contentView = null;
        mEasyPopup.layoutId = R.layout.dialog_img_info_style;
        mEasyPopup.focusable = true;
        mEasyPopup.dimEnabled = true;
        mEasyPopup.dimValue = 0.4f;
        mEasyPopup.apply();
        mEasyPopup.showAtAnchorView(ivInfo, 2, 0, 0, 0);
        TextView tvName = (TextView) mEasyPopup.findViewById(R.id.tvName);
        TextView tvSize = (TextView) mEasyPopup.findViewById(R.id.tvSize);
        TextView tvLocation = (TextView) mEasyPopup.findViewById(R.id.tvLocation);
        TextView tvDate = (TextView) mEasyPopup.findViewById(R.id.tvDate);
        TextView tvFormat = (TextView) mEasyPopup.findViewById(R.id.tvFormat);
        String name = FileInfoUtil.getFileName(mDocAdapter.getItem(position).getPath());
        String size = FileInfoUtil.getFileSizeText(mDocAdapter.getItem(position).getPath());
        String date = DateFormatUtil.format(FileInfoUtil.getLastModified(mDocAdapter.getItem(position).getPath()), "yyyy年MM月dd日 HH:mm");
        String format = FileInfoUtil.getExtension(mDocAdapter.getItem(position).getPath());
        tvName.setText(name);
        tvSize.setText(size);
        // setSelected(true) lets a TextView with marquee ellipsizing scroll a long path.
        tvLocation.setSelected(true);
        tvLocation.setText(mDocAdapter.getItem(position).getPath());
        tvDate.setText(date);
        tvFormat.setText(format);
    }

    /**
     * The order matters: doBackground reads mListBean to delete each path, and only afterwards
     * does cancelManager clear it and getData reload the list.
     */
    private void deleteSelDoc() {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void accept(String data) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        cancelManager();
                        getData();
                    }
                }, 1000);
            }

            @Override
            public void doBackground(@NonNull ObservableEmitter<String> emitter) {
                for (int i = 0; i < mListBean.size(); i++) {
                    // Deletes by the item's stored media uri with no selection arguments; paths
                    // are resolved through getUri against the current adapter data.
                    mContext.getContentResolver().delete(getUri(mListBean.get(i)), null, null);
                }
                // Emits a dummy value only to trigger accept once all deletes are done.
                emitter.onNext("");
            }
        });
    }

    /**
     * 取消管理
     */
    final void cancelManager() {
        // Leaves management mode: clears selected paths, hides the delete and select-all controls,
        // unticks every row and resets mClickAll to true.
        mListBean.clear();
        mDataBinding.ivManager.setVisibility(View.VISIBLE);
        mDataBinding.tvDelete.setVisibility(View.GONE);
        mDocAdapter.showCheckBox = false;
        mDocAdapter.notifyDataSetChanged();
        mDataBinding.llSelAll.setVisibility(View.GONE);
        mClickAll = true;
        if (!CollectionUtil.isEmpty(mDocAdapter.getData())) {
            for (MediaInfo mediaInfo : mDocAdapter.getData()) {
                if (mediaInfo.isSelected()) {
                    mediaInfo.setSelected(false);
                }
            }
        }
        mDocAdapter.notifyDataSetChanged();
    }

    /**
     * 点击管理
     */
    private void clickManager() {
        // Enters management mode and resets the delete button to its base label, because no paths
        // are selected yet.
        mDataBinding.ivManager.setVisibility(View.GONE);
        mDataBinding.tvDelete.setText(getString(R.string.delete_file_size));
        mDataBinding.tvDelete.setVisibility(View.VISIBLE);
        mDocAdapter.showCheckBox = true;
        mDocAdapter.notifyDataSetChanged();
        mDataBinding.llSelAll.setVisibility(View.VISIBLE);
    }

    /**
     * 获取Uri
     */
    private Uri getUri(String path){
        // Scans the adapter data for the path; if several items share it, the last one's uri is
        // used.
        String data = "";
        for (MediaInfo mediaInfo : mDocAdapter.getData()) {
            if (mediaInfo.getPath().equals(path)) {
                data = mediaInfo.getUri();
            }
        }
        return Uri.parse(data);
    }

    /**
     * Loads documents matching these MIME strings in the background. A non-empty result replaces
     * the adapter list and records its last index; otherwise the empty view is shown.
     */
    final void getData() {
        List<String> mimeTypes = new ArrayList<>();
        mimeTypes.add("application/doc");
        mimeTypes.add("application/docx");
        mimeTypes.add("application/xls");
        mimeTypes.add("application/xlsx");
        mimeTypes.add("application/ppt");
        mimeTypes.add("application/pptx");
        mimeTypes.add("application/pdf");
        mimeTypes.add("application/txt");
        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {
            @Override
            public void accept(List<MediaInfo> bean) {
                if (!CollectionUtil.isEmpty(bean)) {
                    mDataBinding.tvNotData.setVisibility(View.GONE);
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mDocAdapter.lastIndex = bean.size() - 1;
                    mDocAdapter.setList(bean);
                } else {
                    mDataBinding.rvList.setVisibility(View.GONE);
                    mDataBinding.tvNotData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void doBackground(@NonNull ObservableEmitter<List<MediaInfo>> emitter) {
                emitter.onNext(MediaLoader.loadDoc(mimeTypes));
            }
        });
    }

    /**
     * 删除弹窗
     */
    private void showDeleteDialog() {
        // Deletion starts only from the dialog's onDelete callback.
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        deleteDialog.setListener(new DeleteDialog.DeleteListener() {
            @Override
            public void onDelete() {
                deleteSelDoc();
            }
        });
        deleteDialog.show();
    }

    /**
     * Same rule as the contacts screen: one unselected row switches the icon off and makes the
     * next press select all.
     */
    private void hasSelectAll() {
        boolean hasUnselected = false;
        for (MediaInfo mediaInfo : mDocAdapter.getData()) {
            if (!mediaInfo.isSelected()) {
                hasUnselected = true;
            }
        }
        mDataBinding.ivSelectAll.setSelected(!hasUnselected);
        mClickAll = hasUnselected;
    }

}
