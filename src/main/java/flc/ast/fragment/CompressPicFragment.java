/*
 * Lists compressed pictures saved in the AppPicCompress folder under the storage root, and lets
 * the user open, save to the gallery, rename or delete each one. initData fills the adapter from
 * disk. A broadcast receiver, registered in initView and unregistered in onDestroyView, appends
 * each newly compressed picture as its result arrives. Taps on a row or its more icon reach
 * onItemClickCallback, which either opens the photo viewer or shows MoreDialog. An empty-state
 * image and the list swap visibility whenever the row count reaches or leaves zero.
 */
package flc.ast.fragment;

import tool.FilePathUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.PhotoActivity;
import flc.ast.activity.SelectResourcesActivity;
import flc.ast.adapter.CompressAdapter;
import flc.ast.bean.CompressBean;
import flc.ast.databinding.FragmentCompressPicBinding;
import flc.ast.dialog.MoreDialog;
import flc.ast.dialog.RenameDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import util.FilesOnlyFilter;
import util.StorageUtil;
import util.FileInfoUtil;
import util.DateFormatUtil;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import milazo.whbc.kschtr.R;

public class CompressPicFragment extends BaseNoModelFragment<FragmentCompressPicBinding> {

    private CompressAdapter mCompressAdapter;
    private List<CompressBean> mCompressBeanList;

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_compress_pic;
    }

    @Override
    public void initView() {
        mCompressBeanList = new ArrayList<>();
        mDataBinding.ivCompressPicAdd.setOnClickListener(this);//添加
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Reverse layout draws item 0 at the bottom, so pictures the receiver appends show up at
        // the top.
        linearLayoutManager.setReverseLayout(true);
        mDataBinding.rvCompressPic.setLayoutManager(linearLayoutManager);
        mCompressAdapter = new CompressAdapter();
        mDataBinding.rvCompressPic.setAdapter(mCompressAdapter);
        // The row container and the more icon are registered as child views so their taps reach
        // the same callback, which tells them apart by view id.
        mCompressAdapter.addChildClickViewIds(R.id.llCompress, R.id.ivCompressMore);
        mCompressAdapter.setOnItemClickListener(this);
        mCompressAdapter.setOnItemChildClickListener(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("jason.broadcast.picSuccess");
        // Not exported, so broadcasts from other apps are not delivered to this receiver. It is
        // paired with the unregister in onDestroyView.
        ContextCompat.registerReceiver(mContext, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivCompressPicAdd) {//添加
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc("压缩图片功能，需申请文件存储权限")
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // These static fields are the only input handed to the picker and are set
                        // before startActivity. The picture page passes type 1 and the video page
                        // passes 2.
                        SelectResourcesActivity.hasPermission = true;
                        SelectResourcesActivity.selectResourceType = 1;
                        startActivity(SelectResourcesActivity.class);
                    }
                }).request();
        }
    }

    @Override
    public void initData() {
        // If the folder does not exist, the empty-state image and the list keep whatever
        // visibility the layout gives them.
        if (FileInfoUtil.exists(FileInfoUtil.getFile(StorageUtil.getRootPath() + "/AppPicCompress"))) {
            ArrayList<File> picFiles = (ArrayList<File>)
                FileInfoUtil.listFiles(
                    FileInfoUtil.getFile(StorageUtil.getRootPath() + "/AppPicCompress"),
                    new FilesOnlyFilter(),
                    false);

            // An existing but empty folder shows the empty-state image. Otherwise each plain file
            // becomes a row holding its path, name, modified time as yyyy.MM.dd HH:mm, and size
            // text. The duration is left empty for pictures.
            if (picFiles.size() == 0) {
                mDataBinding.ivNoData.setVisibility(View.VISIBLE);
                mDataBinding.rvCompressPic.setVisibility(View.GONE);
            } else {
                mDataBinding.ivNoData.setVisibility(View.GONE);
                mDataBinding.rvCompressPic.setVisibility(View.VISIBLE);
                for (File file : picFiles) {
                    mCompressBeanList.add(new CompressBean(
                        file.getPath(), FileInfoUtil.getFileName(file),
                        DateFormatUtil.format(FileInfoUtil.getLastModified(file.getPath()), "yyyy.MM.dd HH:mm"),
                        FileInfoUtil.getFileSizeText(file.getPath()), ""));
                }
                mCompressAdapter.setList(mCompressBeanList);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The bean and position are captured here and used later by the dialog callbacks, which
        // run after the dialog has closed.
        CompressBean compressBean = mCompressAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.ivCompressMore:
                MoreDialog dialog = new MoreDialog(mContext);
                dialog.setListener(new MoreDialog.MoreListener() {
                    @Override
                    public void onRename() {
                        showRenameDialog(compressBean);
                    }

                    @Override
                    public void onPreserve() {
                        showDialog("图片保存中...");
                        preservePic(compressBean.getCompressPath());
                    }

                    @Override
                    public void onDelete() {
                        // Deletes the file first, then the row. When that row was the last, going
                        // from one item to zero, the empty-state image replaces the list.
                        FileInfoUtil.delete(compressBean.getCompressPath());
                        mCompressAdapter.removeAt(position);
                        ToastUtils.showShort("删除成功");

                        if (mCompressAdapter.getData().size() == 0) {
                            mDataBinding.ivNoData.setVisibility(View.VISIBLE);
                            mDataBinding.rvCompressPic.setVisibility(View.GONE);
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.llCompress:
                PhotoActivity.photoUrl = compressBean.getCompressPath();
                PhotoActivity.photoTitle = compressBean.getCompressName();
                startActivity(PhotoActivity.class);
                break;
        }
    }

    private void preservePic(String path) {
        // doBackground copies the file to public storage and passes the resulting Uri to accept.
        // accept then closes the progress dialog that onPreserve opened.
        RxUtil.create(new RxUtil.Callback<Uri>() {
            @Override
            public void doBackground(ObservableEmitter<Uri> emitter) {
                emitter.onNext(FileP2pUtil.copyPrivateImgToPublic(mContext, path));
            }

            @Override
            public void accept(Uri copyPath) {
                ToastUtils.showShort("图片已保存到相册中");
                dismissDialog();
            }
        });
    }

    private void showRenameDialog(CompressBean compressBean) {
        RenameDialog dialog = new RenameDialog(mContext);
        dialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onRename(String name) {
                boolean hasSame = false;
                // Names are compared exactly against every row shown, so entering the current name
                // also counts as a duplicate.
                for (CompressBean shown : mCompressAdapter.getData()) {
                    if (name.equals(shown.getCompressName())) {
                        hasSame = true;
                        break;
                    }
                }
                if (hasSame) {
                    ToastUtils.showShort("该文件名已存在，请重新输入");
                } else {
                    // The bean takes the path returned by renamePath and the whole list is
                    // redrawn. The dialog closes only on success, so after a duplicate it stays
                    // open for another try.
                    compressBean.setCompressPath(FilePathUtil.renamePath(compressBean.getCompressPath(), name));
                    compressBean.setCompressName(name);
                    mCompressAdapter.notifyDataSetChanged();
                    ToastUtils.showShort("重命名成功");
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mContext.unregisterReceiver(broadcastReceiver);
    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts whose picSuccess extra is the string "1" add a row, and the saved
            // file's path is read from picSavePath.
            if ("1".equals(intent.getExtras().getString("picSuccess"))) {
                File picSave = FileInfoUtil.getFile(intent.getExtras().getString("picSavePath"));
                CompressBean compressBean = new CompressBean(
                    picSave.getPath(), FileInfoUtil.getFileName(picSave),
                    DateFormatUtil.format(FileInfoUtil.getLastModified(picSave.getPath()), "yyyy.MM.dd HH:mm"),
                    FileInfoUtil.getFileSizeText(picSave.getPath()), "");
                mCompressAdapter.addData(compressBean);
                // A count of exactly one means the list was empty before this addition, so the
                // empty-state image is hidden and the list shown.
                if (mCompressAdapter.getData().size() == 1) {
                    mDataBinding.ivNoData.setVisibility(View.GONE);
                    mDataBinding.rvCompressPic.setVisibility(View.VISIBLE);
                }
            }
        }
    };
}
