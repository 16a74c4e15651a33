/*
 * Lets the user pick pictures from the device's media in a three-column grid and send them.
 * getPicData loads the list off the main thread into MediaPicAdapter. Item taps and the select-all
 * row keep each entity's checked flag and the mSelList path list in step, and hasSelectAll syncs
 * the select-all icon after single taps. Tapping send first runs a free-count check through
 * UserSysEventProxy. Once that passes, onClickCallback turns the selected paths into FileInfo
 * transferables, stores a send record, hands the files to TransferableSendManager and opens
 * GetQrActivity.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.MediaPicAdapter;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.databinding.ActivityPictureBinding;

import display.SelectedFilesText;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import collection.CollectionUtil;

import record.SendRecordStore;

import pref.AppPrefs;

import media.MediaQuery;

import stark.common.basic.constant.FileType;
import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import util.DateFormatUtil;
import util.FileInfoUtil;
import util.FileSizeUtil;
import util.FileUriUtil;

import milazo.whbc.kschtr.R;

public class PictureActivity extends BaseAc<ActivityPictureBinding> {

    private MediaPicAdapter mPicAdapter;
    /**
     * Paths of the checked pictures in tap order; this is what gets sent, so it must mirror the
     * adapter's checked flags.
     */
    private List<String> mSelList;
    /**
     * True when the next tap on the select-all row should check everything, false when it should
     * clear everything; hasSelectAll recomputes it after each single tap.
     */
    private boolean mClickAll;
    /**
     * One ChildBean per path of the current send, rebuilt on every send and attached to the stored
     * record.
     */
    private List<ChildBean> mChildBeans = new ArrayList<>();

    @Override
    protected int onCreate() {
        return R.layout.activity_picture;
    }

    @Override
    protected void initView() {
        mSelList = new ArrayList<>();
        mClickAll = true;
        mDataBinding.tvBack.setOnClickListener(this);
        mPicAdapter = new MediaPicAdapter();
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvList.setAdapter(mPicAdapter);
        mPicAdapter.setOnItemClickListener(this);
        mDataBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending with nothing chosen only shows a toast.
                if (!CollectionUtil.isEmpty(mSelList)) {
                    UserSysEventProxy.getInstance().payEventWithFreeNum(PictureActivity.this, "", 2, new IUserSysEvent.IPayEventFreeNumCallback() {
                        @Override
                        public boolean hasRemainFreeNum(int num) {
                            // The running count of pictures already sent is kept in preferences,
                            // and the check passes while that count plus this batch stays within
                            // num; for example, 3 already sent plus 4 selected against num 10
                            // gives 7 ≤ 10.
                            int totalNum = AppPrefs.instance.prefs.getInt("key_send_photo_total_num", 0);
                            return mSelList.size() + totalNum <= num;
                        }

                        @Override
                        public void onPayOk(boolean isPay) {
                            // Runs the send, then adds this batch to the stored total, so 3 + 4
                            // saves 7; the count grows whatever value isPay has.
                            onClickCallback(mDataBinding.tvSend);
                            int totalNum = AppPrefs.instance.prefs.getInt("key_send_photo_total_num", 0);
                            int keyNum = totalNum + mSelList.size();
                            AppPrefs.instance.prefs.edit().putInt("key_send_photo_total_num", keyNum).apply();
                        }
                    });
                } else {
                    ToastUtils.showShort(R.string.no_choose_transfer_file_tips);
                }
            }
        });
        mDataBinding.llSelAll.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getPicData();
    }

    private void getPicData() {
        showDialog(getString(R.string.load_ing_text));
        // MediaQuery runs in doBackground, and accept receives its list to update the views.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaQuery.query(mContext, 1));
            }

            @Override
            public void accept(List<SelectMediaEntity> allPicEntities) {
                // An empty or null result shows the no-data text in place of the grid.
                if (!CollectionUtil.isEmpty(allPicEntities)) {
                    mDataBinding.tvNotData.setVisibility(View.GONE);
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    // lastIndex gets the index of the final item before the list is handed to the
                    // adapter, e.g. 4 for five pictures.
                    mPicAdapter.lastIndex = allPicEntities.size() - 1;
                    mPicAdapter.setList(allPicEntities);
                } else {
                    mDataBinding.tvNotData.setVisibility(View.VISIBLE);
                    mDataBinding.rvList.setVisibility(View.GONE);
                }
                dismissDialog(1000L);
            }
        });
    }

    @Override
    protected void onClickCallback(View v) {
        if (v.getId() == R.id.tvSend) {
            ArrayList<Transferable> transferables = new ArrayList<>();
            // Cleared first so that the record and the FileInfo list hold only this batch and no
            // paths from an earlier send.
            mChildBeans.clear();
            for (String p : mSelList) {
                // Each FileInfo carries the file name, a Uri string for the file, the IMAGE type
                // and the file length.
                FileInfo fileInfo = new FileInfo(FileInfoUtil.getFileName(p),
                        FileUriUtil.getUri(FileInfoUtil.getFile(p)).toString(),
                        FileType.IMAGE,
                        FileInfoUtil.getFileLength(p));
                mChildBeans.add(new ChildBean(p));
                transferables.add(fileInfo);
            }
            // The record is stored before the transfer list is set and the QR screen opened.
            addSendRecordData();
            TransferableSendManager.getInstance().setTransferables(transferables);
            startActivity(GetQrActivity.class);
        }
    }

    private void addSendRecordData() {
        if (!CollectionUtil.isEmpty(mChildBeans)) {

            // Sums the lengths of every file in the batch for the record's description.
            long totalFileSize = 0;
            for (ChildBean childBean : mChildBeans) {
                totalFileSize += FileInfoUtil.getFileLength(childBean.getPath());
            }

            SendBean sendBean = new SendBean();
            sendBean.setType(5);
            sendBean.setCreateTime(DateFormatUtil.format(System.currentTimeMillis(), "yyyy/MM/dd HH:mm:ss"));
            // The description is the file count, then the file_size_text string, then the
            // formatted total, so a three-file send starts with "3".
            sendBean.setDesc(mChildBeans.size() + getString(R.string.file_size_text) + FileSizeUtil.formatSize(totalFileSize, 0));
            sendBean.setBeans(mChildBeans);
            new SendRecordStore().add(sendBean);
        }
    }

    @Override
    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Flips the checked flag of the tapped item and redraws the whole grid.
        mPicAdapter.getItem(position).setChecked(!mPicAdapter.getItem(position).isChecked());
        mPicAdapter.notifyDataSetChanged();

        // The tapped path is removed from mSelList if already present and appended otherwise, so a
        // second tap on the same picture undoes the first.
        if (!CollectionUtil.isEmpty(mSelList)) {
            boolean hasPic = false;
            for (String path : mSelList) {
                if (mPicAdapter.getItem(position).getPath().equals(path)) {
                    hasPic = true;
                }
            }
            if (hasPic) {
                mSelList.remove(mPicAdapter.getItem(position).getPath());
            } else {
                mSelList.add(mPicAdapter.getItem(position).getPath());
            }
        } else {
            mSelList.add(mPicAdapter.getItem(position).getPath());
        }
        // Rebuilds the send button label from the current selection.
        SelectedFilesText.fill(mSelList, new StringBuilder().append(getString(R.string.transfer_text)), "", mDataBinding.tvSend);
        hasSelectAll();
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous one are dropped.
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.llSelAll) {
                if (!CollectionUtil.isEmpty(mPicAdapter.getData())) {
                    // mSelList is emptied on both branches: selecting all refills it with every
                    // path in adapter order, and clearing leaves it empty.
                    mSelList.clear();
                    if (mClickAll) {
                        mClickAll = false;
                        for (SelectMediaEntity pic : mPicAdapter.getData()) {
                            if (!pic.isChecked()) {
                                pic.setChecked(true);
                            }
                            mSelList.add(pic.getPath());
                        }
                        mPicAdapter.notifyDataSetChanged();
                        mDataBinding.ivSelectAll.setSelected(true);
                    } else {
                        mClickAll = true;
                        for (SelectMediaEntity pic : mPicAdapter.getData()) {
                            if (pic.isChecked()) {
                                pic.setChecked(false);
                            }
                        }
                        mPicAdapter.notifyDataSetChanged();
                        mDataBinding.ivSelectAll.setSelected(false);
                    }
                    SelectedFilesText.fill(mSelList, new StringBuilder().append(getString(R.string.transfer_text)), "", mDataBinding.tvSend);
                } else {
                    // With no pictures loaded, the select-all row only shows a toast.
                    ToastUtils.showShort(R.string.no_data_modify_tip);
                }
            } else if (id == R.id.tvBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    /**
     * Turns the select-all icon on only when every item is checked and sets mClickAll to the
     * opposite. For example, four of five checked leaves the icon off, and the next select-all tap
     * checks all five. An empty list counts as fully selected.
     */
    private void hasSelectAll() {
        boolean hasUnselected = false;
        for (SelectMediaEntity pic : mPicAdapter.getData()) {
            if (!pic.isChecked()) {
                hasUnselected = true;
            }
        }
        mDataBinding.ivSelectAll.setSelected(!hasUnselected);
        mClickAll = hasUnselected;
    }
}
