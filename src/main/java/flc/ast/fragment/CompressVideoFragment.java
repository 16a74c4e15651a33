/*
 * Lists compressed videos saved in the AppVideoCompress folder under the storage root, and lets
 * the user play, save to the gallery, rename or delete each one. initData builds rows from the
 * files on disk, including each video's duration. A receiver, registered in initView and
 * unregistered in onDestroyView, appends every newly compressed video announced by broadcast. Row
 * and more-icon taps meet in onItemClickCallback, which either starts the player or shows
 * MoreDialog. The empty-state image and the list swap visibility whenever the row count reaches or
 * leaves zero.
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

import flc.ast.activity.SelectResourcesActivity;
import flc.ast.activity.VideoPlayActivity;
import flc.ast.adapter.CompressAdapter;
import flc.ast.bean.CompressBean;
import flc.ast.databinding.FragmentCompressVideoBinding;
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
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import milazo.whbc.kschtr.R;

public class CompressVideoFragment extends BaseNoModelFragment<FragmentCompressVideoBinding> {

    private CompressAdapter mCompressAdapter;
    private List<CompressBean> mCompressBeanList;

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_compress_video;
    }

    @Override
    public void initView() {
        mCompressBeanList = new ArrayList<>();
        mDataBinding.ivCompressVideoAdd.setOnClickListener(this);//添加
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Reverse layout draws item 0 at the bottom, so videos appended later show up at the top
        // of the list.
        linearLayoutManager.setReverseLayout(true);
        mDataBinding.rvCompressVideo.setLayoutManager(linearLayoutManager);
        mCompressAdapter = new CompressAdapter();
        mDataBinding.rvCompressVideo.setAdapter(mCompressAdapter);
        // Both the row container and the more icon are child-click views, so one callback handles
        // them and switches on the tapped view's id.
        mCompressAdapter.addChildClickViewIds(R.id.llCompress, R.id.ivCompressMore);
        mCompressAdapter.setOnItemClickListener(this);
        mCompressAdapter.setOnItemChildClickListener(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("jason.broadcast.videoSuccess");
        // Not exported, so broadcasts from other apps are not delivered. This registration must
        // stay matched by the unregister in onDestroyView.
        ContextCompat.registerReceiver(mContext, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivCompressVideoAdd) {//添加
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc("压缩视频，需获取手机的文件存储权限")
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        SelectResourcesActivity.hasPermission = true;
                        // The picker's only inputs are these static fields, so they are set before
                        // startActivity. Type 2 selects videos here, while the picture page passes
                        // 1.
                        SelectResourcesActivity.selectResourceType = 2;
                        startActivity(SelectResourcesActivity.class);
                    }
                }).request();
        }
    }

    @Override
    public void initData() {
        // When the folder is missing, the views are left as the layout defines them.
        if (FileInfoUtil.exists(FileInfoUtil.getFile(StorageUtil.getRootPath() + "/AppVideoCompress"))) {
            ArrayList<File> videoFiles = (ArrayList<File>)
                FileInfoUtil.listFiles(
                    FileInfoUtil.getFile(StorageUtil.getRootPath() + "/AppVideoCompress"),
                    new FilesOnlyFilter(),
                    false);

            // An existing but empty folder shows the empty-state image. Otherwise each plain file
            // becomes a row with its path, name, modified time as yyyy.MM.dd HH:mm, size text, and
            // its duration from MediaUtil formatted as mm:ss.
            if (videoFiles.size() == 0) {
                mDataBinding.ivNoData.setVisibility(View.VISIBLE);
                mDataBinding.rvCompressVideo.setVisibility(View.GONE);
            } else {
                mDataBinding.ivNoData.setVisibility(View.GONE);
                mDataBinding.rvCompressVideo.setVisibility(View.VISIBLE);
                for (File file : videoFiles) {
                    mCompressBeanList.add(new CompressBean(
                        file.getPath(), FileInfoUtil.getFileName(file),
                        DateFormatUtil.format(FileInfoUtil.getLastModified(file.getPath()), "yyyy.MM.dd HH:mm"),
                        FileInfoUtil.getFileSizeText(file.getPath()),
                        DateFormatUtil.format(MediaUtil.getDuration(file.getPath()), "mm:ss")));
                }
                mCompressAdapter.setList(mCompressBeanList);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The bean and position captured here are used by the dialog callbacks, which run only
        // after the user picks an action.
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
                        showDialog("视频保存中...");
                        preserveVideo(compressBean.getCompressPath());
                    }

                    @Override
                    public void onDelete() {
                        // Removes the file, then its row. If no rows remain, as when deleting the
                        // only video, the list is hidden and the empty-state image shown.
                        FileInfoUtil.delete(compressBean.getCompressPath());
                        mCompressAdapter.removeAt(position);
                        ToastUtils.showShort("删除成功");

                        if (mCompressAdapter.getData().size() == 0) {
                            mDataBinding.ivNoData.setVisibility(View.VISIBLE);
                            mDataBinding.rvCompressVideo.setVisibility(View.GONE);
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.llCompress:
                VideoPlayActivity.videoPlayTitle = compressBean.getCompressName();
                // The player receives its title and path through static fields, which must be set
                // before the activity starts.
                VideoPlayActivity.videoPlayUrl = compressBean.getCompressPath();
                startActivity(VideoPlayActivity.class);
                break;
        }
    }

    private void preserveVideo(String path) {
        // The copy into public storage happens in doBackground, and accept receives its Uri and
        // closes the progress dialog shown by onPreserve.
        RxUtil.create(new RxUtil.Callback<Uri>() {
            @Override
            public void doBackground(ObservableEmitter<Uri> emitter) {
                emitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(mContext, path));
            }

            @Override
            public void accept(Uri copyPath) {
                ToastUtils.showShort("视频已保存到相册中");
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
                // Exact, case-sensitive comparison against all visible rows, so reusing the
                // video's own current name is also rejected.
                for (CompressBean shown : mCompressAdapter.getData()) {
                    if (name.equals(shown.getCompressName())) {
                        hasSame = true;
                        break;
                    }
                }
                if (hasSame) {
                    ToastUtils.showShort("该文件名已存在，请重新输入");
                } else {
                    // On a unique name the bean takes the path renamePath returns and every row is
                    // redrawn. The dialog stays open after a duplicate so the user can enter
                    // another name.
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
        // Balances the registration in initView so the context stops delivering to the receiver of
        // a destroyed view.
        mContext.unregisterReceiver(broadcastReceiver);
    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only when the videoSuccess extra equals the string "1", and takes the new
            // file's path from videoSavePath.
            if ("1".equals(intent.getExtras().getString("videoSuccess"))) {
                File videoSave = FileInfoUtil.getFile(intent.getExtras().getString("videoSavePath"));
                CompressBean compressBean = new CompressBean(
                    videoSave.getPath(), FileInfoUtil.getFileName(videoSave),
                    DateFormatUtil.format(FileInfoUtil.getLastModified(videoSave.getPath()), "yyyy.MM.dd HH:mm"),
                    FileInfoUtil.getFileSizeText(videoSave.getPath()),
                    DateFormatUtil.format(MediaUtil.getDuration(videoSave.getPath()), "mm:ss"));
                mCompressAdapter.addData(compressBean);
                // A size of one after adding means the list was empty just before, so the
                // empty-state image gives way to the list.
                if (mCompressAdapter.getData().size() == 1) {
                    mDataBinding.ivNoData.setVisibility(View.GONE);
                    mDataBinding.rvCompressVideo.setVisibility(View.VISIBLE);
                }
            }
        }
    };
}
