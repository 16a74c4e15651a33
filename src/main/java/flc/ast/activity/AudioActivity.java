/*
 * Lists the device's audio files, lets the user tick single items or toggle all of them, and sends
 * the ticked files to the QR screen for transfer. Selection is kept in two places that must stay
 * in step: the selected flag on each AudioBean in the adapter, and the path list mSelAudioList,
 * which drives the send button text and the transfer. The send button first passes a paid-event
 * check with a free-count callback. When that check passes, onClickCallback builds the
 * transferable list, writes a send record, hands the list to TransferableSendManager and opens
 * GetQrActivity.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.adapter.AudioAdapter;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.databinding.ActivityAudioBinding;

import display.SelectedFilesText;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import collection.CollectionUtil;

import record.SendRecordStore;

import pref.AppPrefs;

import stark.common.basic.constant.FileType;
import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import util.DateFormatUtil;
import util.FileUriUtil;
import util.FileSizeUtil;
import util.FileInfoUtil;

import milazo.whbc.kschtr.R;

/**
 * 音频
 */
public class AudioActivity extends BaseAc<ActivityAudioBinding> {
    /**
     * Inverted flag: true means the next tap on the select-all row selects every item, false means
     * it clears them. hasSelectAllFile recomputes it after each single tap.
     */
    private boolean mSelectAll;

    /**
     * Paths of the ticked items in tap order, so the order can differ from the adapter list.
     */
    private List<String> mSelAudioList;
    private AudioAdapter mAudioAdapter;

    /**
     * Holds one ChildBean per path of the current send. onClickCallback rebuilds it and
     * addSendRecordData reads it, so it must be filled before that call.
     */
    private List<ChildBean> mChildBeans = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_audio;
    }

    @Override
    public void initView() {
        // Starts in the nothing-selected state, so the first select-all tap selects everything.
        mSelectAll = true;
        mSelAudioList = new ArrayList<>();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAudioAdapter = new AudioAdapter();
        mDataBinding.rvList.setAdapter(mAudioAdapter);
        mDataBinding.tvBack.setOnClickListener(this);
        mAudioAdapter.setOnItemClickListener(this);
        mDataBinding.llSelAll.setOnClickListener(this);
        // The send button has its own listener instead of going through onClick, so the fast-click
        // guard there does not apply to it.
        mDataBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CollectionUtil.isEmpty(mSelAudioList)) {
                    //付费事件及免费次数
                    UserSysEventProxy.getInstance().payEventWithFreeNum(AudioActivity.this, "audio", 2,
                        new IUserSysEvent.IPayEventFreeNumCallback() {
                            @Override
                            public boolean hasRemainFreeNum(int remainFreeNum) {
                                // The stored running total plus this batch must fit in the
                                // remaining free count. For example, 3 already sent plus 2
                                // selected against a remainFreeNum of 4 gives 5 > 4, which returns
                                // false.
                                int useNum = AppPrefs.instance.prefs.getInt("key_send_audio_total_num", 0);
                                return useNum + mSelAudioList.size() <= remainFreeNum;
                            }

                            @Override
                            public void onPayOk(boolean validInstPay) {
                                // Adds this batch to the stored total before sending, so the next
                                // check counts these files. The send branch of onClickCallback is
                                // then reused by passing tvSend.
                                int useNum = AppPrefs.instance.prefs.getInt("key_send_audio_total_num", 0);
                                useNum = useNum + mSelAudioList.size();
                                AppPrefs.instance.prefs.edit().putInt("key_send_audio_total_num", useNum).apply();
                                onClickCallback(mDataBinding.tvSend);
                            }
                        });
                } else {
                    ToastUtils.showShort(R.string.no_choose_transfer_file_tips);
                }

            }
        });
    }

    @Override
    public void initData() {
        getAudioData();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.tvBack) {
            onBackPressed();
        } else if (id == R.id.llSelAll) {
            // With an empty list the tap only shows a hint and the flag is left unchanged.
            if (!CollectionUtil.isEmpty(mAudioAdapter.getData())) {
                if (mSelectAll) {
                    mSelectAll = false;
                    selectAllOrNotAudio(true);
                } else {
                    mSelectAll = true;
                    selectAllOrNotAudio(false);
                }
            } else {
                ToastUtils.showShort(getString(R.string.no_data_modify_hint));
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Flips the item's flag first, then mirrors the change into the path list: a path already
        // present is removed, otherwise it is appended. An empty list cannot hold the path, so the
        // path is appended directly.
        mAudioAdapter.getItem(position).setSelected(!mAudioAdapter.getItem(position).isSelected());
        if (!CollectionUtil.isEmpty(mSelAudioList)) {
            boolean contains = false;
            for (String path : mSelAudioList) {
                if (mAudioAdapter.getItem(position).getPath().equals(path)) {
                    contains = true;
                }
            }

            if (contains) {
                mSelAudioList.remove(mAudioAdapter.getItem(position).getPath());
            } else {
                mSelAudioList.add(mAudioAdapter.getItem(position).getPath());
            }
        } else {
            mSelAudioList.add(mAudioAdapter.getItem(position).getPath());
        }

        // After every tap the select-all icon and flag are re-derived, and the send button text is
        // refreshed from the selected paths.
        hasSelectAllFile();
        SelectedFilesText.fill(mSelAudioList, new StringBuilder().append(getString(R.string.transfer_text)), "", mDataBinding.tvSend);
        mAudioAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSend) {
            // Cleared so that repeated sends do not pile up earlier batches in the record.
            mChildBeans.clear();
            ArrayList<Transferable> data = new ArrayList<>();
            for (String selAudio : mSelAudioList) {
                // Each FileInfo carries the file name, the content URI as a string, the audio type
                // and the length in bytes.
                FileInfo file = new FileInfo(FileInfoUtil.getFileName(selAudio), FileUriUtil.getUri(FileInfoUtil.getFile(selAudio)).toString(), FileType.AUDIO, FileInfoUtil.getFileLength(selAudio));
                mChildBeans.add(new ChildBean(selAudio));
                data.add(file);
            }
            // The record is written before the transferables are set and the QR screen is opened.
            addSendRecordData();
            TransferableSendManager.getInstance().setTransferables(data);
            startActivity(GetQrActivity.class);
        }
    }

    private void selectAllOrNotAudio(boolean isAllSelected) {
        // Cleared in both branches. Select-all then rebuilds the list in adapter order with no
        // duplicates, and deselect leaves it empty.
        mSelAudioList.clear();
        if (isAllSelected) {
            for (AudioBean data : mAudioAdapter.getData()) {
                if (!data.isSelected()) {
                    data.setSelected(true);
                }
                mSelAudioList.add(data.getPath());
            }
            mDataBinding.ivSelectAll.setSelected(true);
        } else {
            for (AudioBean audioBean : mAudioAdapter.getData()) {
                if (audioBean.isSelected()) {
                    audioBean.setSelected(false);
                }
            }
            mDataBinding.ivSelectAll.setSelected(false);
        }
        mAudioAdapter.notifyDataSetChanged();
        SelectedFilesText.fill(mSelAudioList, new StringBuilder().append(getString(R.string.transfer_text)), "", mDataBinding.tvSend);
    }

    /**
     * If any item is unticked, the flag becomes true and the icon goes off. If all items are
     * ticked, the flag becomes false and the icon goes on. For example, with 3 items and 2 ticked,
     * hasUnselected is true.
     */
    private void hasSelectAllFile() {
        boolean hasUnselected = false;
        for (AudioBean audioBean : mAudioAdapter.getData()) {
            if (!audioBean.isSelected()) {
                hasUnselected = true;
            }
        }
        if (hasUnselected) {
            mSelectAll = true;
            mDataBinding.ivSelectAll.setSelected(false);
        } else {
            mSelectAll = false;
            mDataBinding.ivSelectAll.setSelected(true);
        }
    }

    private void getAudioData() {
        showDialog(getString(R.string.loading));
        // MediaLoader.loadAudio runs in doBackground, and its list is passed to accept, which
        // updates the views.
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void accept(List<AudioBean> audios) {
                // A null or empty result hides the list and shows the no-data text. Otherwise
                // lastIndex is set to the last position, for example 9 for 10 items.
                if (audios == null || audios.size() == 0) {
                    mDataBinding.rvList.setVisibility(View.GONE);
                    mDataBinding.tvNotData.setVisibility(View.VISIBLE);
                    mDataBinding.tvNotData.setText(R.string.no_data);
                } else {
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mDataBinding.tvNotData.setVisibility(View.GONE);
                    mAudioAdapter.lastIndex = audios.size() - 1;
                }

                if (mAudioAdapter != null) {
                    // The adapter gets the result even when it is null or empty, so older items
                    // are replaced.
                    mAudioAdapter.setNewInstance(audios);
                }
                dismissDialog(1000L);
            }

            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                emitter.onNext(MediaLoader.loadAudio());
            }
        });
    }

    private void addSendRecordData() {
        // An empty batch writes no record.
        if (!CollectionUtil.isEmpty(mChildBeans)) {
            long totalSize = 0L;
            for (ChildBean beans : mChildBeans) {
                // Sums the lengths of the batch's files, and this total goes into the description
                // after the file count.
                totalSize += FileInfoUtil.getFileLength(beans.getPath());
            }
            SendBean sendBean = new SendBean();
            sendBean.setType(7);
            sendBean.setCreateTime(DateFormatUtil.format(System.currentTimeMillis(), "yyyy/MM/dd HH:mm:ss"));
            sendBean.setDesc(mChildBeans.size() + getString(R.string.file_size_text) + FileSizeUtil.formatSize(totalSize, 0));
            sendBean.setBeans(mChildBeans);
            new SendRecordStore().add(sendBean);
        }
    }
}
