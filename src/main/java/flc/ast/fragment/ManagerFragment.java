/*
 * Shows internal storage usage and per-category file counts, and opens the picture, video, audio
 * or document manager once the matching permission is granted. initData fills in the storage
 * figures at once. Then, only when both the all-media and manage-external-storage permissions are
 * already held, it starts four background loads, each of which sets one count label. Taps go
 * through onClickCallback, which drops rapid repeats and puts every launch behind a permission
 * request whose onGranted callback starts the target screen.
 */
package flc.ast.fragment;

import android.os.StatFs;
import android.view.View;

import collection.CollectionUtil;

import util.FileSizeUtil;

import flc.ast.activity.AudioManagerActivity;
import flc.ast.activity.DocManagerActivity;
import flc.ast.activity.ImgVideoManagerActivity;
import flc.ast.databinding.FragmentManagerBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import media.MediaQuery;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import milazo.whbc.kschtr.R;

public class ManagerFragment extends BaseNoModelFragment<FragmentManagerBinding> {

    @Override
    public void initData() {
        // All storage figures come from one StatFs snapshot of internal memory; used space is
        // total minus available bytes.
        StatFs internalMemory = StorageUtil.getInternalMemory();
        long usedSize = internalMemory.getTotalBytes() - internalMemory.getAvailableBytes();
        long totalSize = internalMemory.getTotalBytes();
        // The float cast stops the division from dropping the fraction before rounding: with 64 GB
        // total and 16 GB available, 48 × 100 / 64 gives 75.0, shown as "75%".
        int storagePercent = Math.round((float) (internalMemory.getTotalBytes() - internalMemory.getAvailableBytes()) * 100 / internalMemory.getTotalBytes());
        mDataBinding.percentText.setText(storagePercent + "%");
        // The label is the storage_text prefix, then used and total sizes joined by "/", each
        // formatted by FileSizeUtil.formatSize with 0 as its second argument.
        mDataBinding.storageText.setText(getString(R.string.storage_text) + FileSizeUtil.formatSize(usedSize, 0) + "/" + FileSizeUtil.formatSize(totalSize, 0));
        mDataBinding.progressBar.setProgress(storagePercent, 1000);
        // Counts load only when both permissions are already held; otherwise the four count labels
        // keep what the layout gives them, and no permission prompt is shown from here.
        if (StkPermissionHelper.hasGrantMediaAllPermission() && StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext)) {
            // The four loads are independent and each writes only its own label, so the order they
            // start in does not change the result.
            getVideoData();
            getPicData();
            getAudioData();
            getDocData();
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.statView);
        mDataBinding.audioContainer.setOnClickListener(this);
        mDataBinding.docContainer.setOnClickListener(this);
        mDataBinding.picContainer.setOnClickListener(this);
        mDataBinding.videoContainer.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // A tap that FastClickUtil flags as too soon after the previous one is dropped, so a
        // double tap cannot open two screens or two prompts.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            // Video and picture share one permission string and one target screen; only the
            // boolean passed to ImgVideoManagerActivity.start differs, false here and true for
            // pictures.
            case R.id.flVideo:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.manager_req_tips_1))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            ImgVideoManagerActivity.start(mContext, false);
                        }
                    }).request();
                break;
            case R.id.flPic:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.manager_req_tips_2))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            ImgVideoManagerActivity.start(mContext, true);
                        }
                    }).request();
                break;
            case R.id.flAudio:
                StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
                    .reqPermissionDesc(getString(R.string.manager_req_tips_3))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            startActivity(AudioManagerActivity.class);
                        }
                    }).request();
                break;
            // Documents use the manage-external-storage request rather than a named permission
            // string, matching the second check in initData.
            case R.id.flDoc:
                StkPermissionHelper.reqManageExternalStoragePermission()
                    .reqPermissionDesc(getString(R.string.manager_req_tips_4))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            startActivity(DocManagerActivity.class);
                        }
                    }).request();
                break;
        }
    }

    /**
     * Counts items from MediaQuery.query with type 1 (getVideoData passes 2); the query runs in
     * doBackground and the list it emits goes to accept, which updates the label.
     */
    private void getPicData() {
        RxUtil.create(new RxUtil.Callback<List<?>>() {
            @Override
            public void doBackground(ObservableEmitter<List<?>> emitter) {
                emitter.onNext(MediaQuery.query(mContext, 1));
            }

            @Override
            public void accept(List<?> list) {
                // A non-empty list shows its size followed by the count_file string, so 12 items
                // give "12" plus that suffix; an empty list shows zero_file_text instead.
                if (!CollectionUtil.isEmpty(list)) {
                    mDataBinding.picCountText.setText(list.size() + getString(R.string.count_file));
                } else {
                    mDataBinding.picCountText.setText(R.string.zero_file_text);
                }
            }
        });
    }

    private void getVideoData() {
        RxUtil.create(new RxUtil.Callback<List<?>>() {
            @Override
            public void doBackground(ObservableEmitter<List<?>> emitter) {
                emitter.onNext(MediaQuery.query(mContext, 2));
            }

            @Override
            public void accept(List<?> list) {
                if (!CollectionUtil.isEmpty(list)) {
                    mDataBinding.videoCountText.setText(list.size() + getString(R.string.count_file));
                } else {
                    mDataBinding.videoCountText.setText(R.string.zero_file_text);
                }
            }
        });
    }

    private void getAudioData() {
        RxUtil.create(new RxUtil.Callback<List<?>>() {
            @Override
            public void doBackground(ObservableEmitter<List<?>> emitter) {
                // Audio is counted with MediaLoader.loadAudio, which takes no context, unlike the
                // MediaQuery calls for pictures and video.
                emitter.onNext(MediaLoader.loadAudio());
            }

            @Override
            public void accept(List<?> list) {
                if (!CollectionUtil.isEmpty(list)) {
                    mDataBinding.audioCountText.setText(list.size() + getString(R.string.count_file));
                } else {
                    mDataBinding.audioCountText.setText(R.string.zero_file_text);
                }
            }
        });
    }

    private void getDocData() {
        // The eight MIME strings go as they are to MediaLoader.loadDoc, so adding or removing one
        // changes which files the document count includes. The list is never reassigned, which
        // lets the anonymous callback capture it.
        List<String> mimeDocList = new ArrayList<>();
        mimeDocList.add("application/doc");
        mimeDocList.add("application/docx");
        mimeDocList.add("application/xls");
        mimeDocList.add("application/xlsx");
        mimeDocList.add("application/ppt");
        mimeDocList.add("application/pptx");
        mimeDocList.add("application/pdf");
        mimeDocList.add("application/txt");
        RxUtil.create(new RxUtil.Callback<List<?>>() {
            @Override
            public void doBackground(ObservableEmitter<List<?>> emitter) {
                emitter.onNext(MediaLoader.loadDoc(mimeDocList));
            }

            @Override
            public void accept(List<?> list) {
                if (!CollectionUtil.isEmpty(list)) {
                    mDataBinding.docCountText.setText(list.size() + getString(R.string.count_file));
                } else {
                    mDataBinding.docCountText.setText(R.string.zero_file_text);
                }
            }
        });
    }

    @Override
    public int getPageType() {
        // Returns the fixed page type 3; RecFragment returns 2.
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_manager;
    }
}
