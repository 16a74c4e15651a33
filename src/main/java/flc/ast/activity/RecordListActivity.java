/*
 * Shows the items of one stored transfer record in a grid or list, picked by the record's type,
 * and lets the user delete some of them. The caller sets the static fields sCurBean and sSendType
 * before launching. initView reads sCurBean, and initData loads every record from the send or
 * receive store. The manage icon turns on edit mode. In edit mode, item taps and the select-all
 * toggle fill mSelList. The delete button asks for confirmation and then removes the selected
 * items from the stored record, either rebuilding the record or deleting it when it becomes empty.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ApkRecordAdapter;
import flc.ast.adapter.AudioRecordAdapter;
import flc.ast.adapter.ContactsRecordAdapter;
import flc.ast.adapter.ImgVideoRecordAdapter;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.databinding.ActivityRecordListBinding;
import flc.ast.dialog.DeleteDialog;

import display.SelectedFilesText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.basic.utils.FastClickUtil;

import util.DateFormatUtil;
import util.ClipboardUtil;
import util.FileSizeUtil;
import util.FileInfoUtil;
import util.IntentUtil;
import util.DimenUtil;

import collection.CollectionUtil;
import record.ReceiveRecordStore;
import record.SendRecordStore;

import milazo.whbc.kschtr.R;

public class RecordListActivity extends BaseAc<ActivityRecordListBinding> {

    /**
     * Record being shown, shared statically between instances; it must be non-null before initView
     * runs. After a partial delete it is pointed at the rebuilt record, so a later deleteSelRecord
     * can still find it in mAllList with indexOf.
     */
    public static SendBean sCurBean;

    // true: records come from SendRecordStore, false: from ReceiveRecordStore
    public static boolean sSendType;
    /**
     * Items selected in edit mode. They are the same ChildBean objects the adapter holds, so
     * equals matching in deleteSelRecord finds them in the record's list. Item taps and selectAll
     * add to it; cancelManager and selectAll clear it.
     */
    private List<ChildBean> mSelList;
    /**
     * True while edit mode is on. While true, tvBack leaves edit mode instead of leaving the
     * screen.
     */
    private boolean mClickEdit;
    /**
     * True means the next tap on llSelAll selects everything, and false means it clears the
     * selection. It stays the inverse of ivSelectAll's selected state.
     */
    private boolean mClickAll;
    /**
     * Every record held by the store that sSendType picks. deleteSelRecord finds the current
     * record here with indexOf, so this list must contain an entry equal to sCurBean.
     */
    private List<SendBean> mAllList;
    /**
     * Copied from sCurBean's type. It decides which single adapter field gets created and which
     * switch branch every later method takes. For a type outside 5 to 9, no adapter is attached
     * and those switches do nothing.
     */
    private int mShowType;
    private ImgVideoRecordAdapter mImgVideoAdapter;
    private AudioRecordAdapter mAudioAdapter;
    private ApkRecordAdapter mApkRecordAdapter;
    private ContactsRecordAdapter mContactsAdapter;

    @Override
    public int onCreate() {
        // Layout resource that the base activity inflates for this screen's data binding.
        return R.layout.activity_record_list;
    }

    @Override
    public void initView() {
        mClickEdit = false;
        mClickAll = true;
        mSelList = new ArrayList<>();
        mShowType = sCurBean.getType();
        // The header shows the record's creation time and doubles as the back control handled in
        // onClick.
        mDataBinding.tvBack.setText(sCurBean.getCreateTime());
        mDataBinding.tvBack.setOnClickListener(this);
        mDataBinding.ivManager.setOnClickListener(this);
        mDataBinding.llSelAll.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        // 5: images, 6: videos, 7: audio, 8: apk files, 9: contacts
        switch (mShowType) {
            case 5:
                mImgVideoAdapter = new ImgVideoRecordAdapter();
                // Checkboxes stay hidden until clickManager turns on edit mode.
                mImgVideoAdapter.showCheckBox = false;
                // Images and videos share one adapter. showDuration is the only flag
                // onItemClickCallback uses to open a tapped item as a photo (false) or a video
                // (true).
                mImgVideoAdapter.showDuration = false;
                mDataBinding.rvList.setLayoutManager(new GridLayoutManager(this, 3));
                mDataBinding.rvList.setAdapter(mImgVideoAdapter);
                mImgVideoAdapter.setOnItemClickListener(this);
                // lastIndex is the position of the final item, set before the list is handed over.
                // For example, 4 beans give 3 and an empty list gives -1. deleteSelRecord
                // recomputes it whenever the list shrinks.
                mImgVideoAdapter.lastIndex = sCurBean.getBeans().size() - 1;
                mImgVideoAdapter.setList(sCurBean.getBeans());
                // The grid gets 16dp of padding on the left and 13dp on the right. The audio and
                // contacts lists get none.
                mDataBinding.rvList.setPadding(DimenUtil.dp2px(16), 0, DimenUtil.dp2px(13), 0);
                break;
            case 6:
                mImgVideoAdapter = new ImgVideoRecordAdapter();
                mImgVideoAdapter.showCheckBox = false;
                mImgVideoAdapter.showDuration = true;
                mDataBinding.rvList.setLayoutManager(new GridLayoutManager(this, 3));
                mDataBinding.rvList.setAdapter(mImgVideoAdapter);
                mImgVideoAdapter.setOnItemClickListener(this);
                mImgVideoAdapter.lastIndex = sCurBean.getBeans().size() - 1;
                mImgVideoAdapter.setList(sCurBean.getBeans());
                mDataBinding.rvList.setPadding(DimenUtil.dp2px(16), 0, DimenUtil.dp2px(13), 0);
                break;
            case 7:
                mAudioAdapter = new AudioRecordAdapter();
                mAudioAdapter.showCheckBox = false;
                mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
                mDataBinding.rvList.setAdapter(mAudioAdapter);
                mAudioAdapter.setOnItemClickListener(this);
                mAudioAdapter.lastIndex = sCurBean.getBeans().size() - 1;
                mAudioAdapter.setList(sCurBean.getBeans());
                break;
            case 8:
                mApkRecordAdapter = new ApkRecordAdapter();
                mApkRecordAdapter.showCheckBox = false;
                mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
                mDataBinding.rvList.setAdapter(mApkRecordAdapter);
                mApkRecordAdapter.setOnItemClickListener(this);
                // showAppInfo follows sSendType. onItemClickCallback uses it to start an install
                // only for received records and to show a hint toast for sent ones.
                mApkRecordAdapter.showAppInfo = sSendType;
                mApkRecordAdapter.lastIndex = sCurBean.getBeans().size() - 1;
                mApkRecordAdapter.setList(sCurBean.getBeans());
                mDataBinding.rvList.setPadding(DimenUtil.dp2px(20), 0, DimenUtil.dp2px(20), 0);
                break;
            case 9:
                mContactsAdapter = new ContactsRecordAdapter();
                mContactsAdapter.showCheckBox = false;
                mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
                mDataBinding.rvList.setAdapter(mContactsAdapter);
                mContactsAdapter.setOnItemClickListener(this);
                mContactsAdapter.lastIndex = sCurBean.getBeans().size() - 1;
                mContactsAdapter.setList(sCurBean.getBeans());
                break;
        }
    }

    @Override
    public void initData() {
        // Loads a fresh copy of the chosen store's records. Deletions write back to that same
        // store and also update this list.
        mAllList = sSendType ? new SendRecordStore().getCollectList() : new ReceiveRecordStore().getCollectList();
    }

    @Override
    public void onClick(View v) {
        // Taps that come too quickly after the previous one are ignored entirely.
        if (!FastClickUtil.isFastClick()) {
            switch (v.getId()) {
                case R.id.tvBack:
                    // In edit mode, the first back tap only exits edit mode. A second tap, once
                    // out of edit mode, leaves the screen.
                    if (mClickEdit) {
                        mClickEdit = false;
                        cancelManager();
                    } else {
                        onBackPressed();
                    }
                    break;
                case R.id.ivManager:
                    clickManager();
                    break;
                case R.id.llSelAll:
                    // Alternates between selecting and clearing all items. mClickAll flips first
                    // so the next tap does the opposite, and the icon's selected state mirrors the
                    // action.
                    if (mClickAll) {
                        mClickAll = false;
                        mDataBinding.ivSelectAll.setSelected(true);
                        selectAll(true);
                    } else {
                        mClickAll = true;
                        mDataBinding.ivSelectAll.setSelected(false);
                        selectAll(false);
                    }
                    break;
                case R.id.tvDelete:
                    // Deleting needs at least one selected item. Otherwise a toast is shown and no
                    // dialog opens.
                    if (CollectionUtil.isEmpty(mSelList)) {
                        ToastUtils.showShort(getString(R.string.no_data_modify_tips));
                        return;
                    }
                    showDeleteDialog();
                    break;
                default:
                    // Unhandled view ids go to the base activity's click handling.
                    super.onClick(v);
                    break;
            }
        }
    }

    /**
     * Returns to browse mode. It clears mSelList, shows the manage icon again, hides the delete
     * and select-all controls, resets the select-all toggle, clears every item's selected flag and
     * hides the checkboxes. It runs on back in edit mode and after every delete.
     */
    private void cancelManager() {
        mSelList.clear();
        mClickEdit = false;
        mDataBinding.ivManager.setVisibility(View.VISIBLE);
        mDataBinding.tvDelete.setVisibility(View.GONE);
        mDataBinding.llSelAll.setVisibility(View.GONE);
        mClickAll = true;
        mDataBinding.ivSelectAll.setSelected(false);
        switch (mShowType) {
            case 5:
            case 6:
                mImgVideoAdapter.showCheckBox = false;
                // The guard skips the unselect loop when the adapter has no items, for example
                // after a delete emptied the record.
                if (!CollectionUtil.isEmpty(mImgVideoAdapter.getData())) {
                    for (ChildBean data : mImgVideoAdapter.getData()) {
                        if (data.isSelected()) {
                            data.setSelected(false);
                        }
                    }
                }
                // A full refresh is needed because both the checkbox visibility and possibly every
                // row's selected state changed.
                mImgVideoAdapter.notifyDataSetChanged();
                break;
            case 7:
                mAudioAdapter.showCheckBox = false;
                if (!CollectionUtil.isEmpty(mAudioAdapter.getData())) {
                    for (ChildBean data : mAudioAdapter.getData()) {
                        if (data.isSelected()) {
                            data.setSelected(false);
                        }
                    }
                }
                mAudioAdapter.notifyDataSetChanged();
                break;
            case 8:
                // Unlike the other branches, this one clears the flags before hiding the
                // checkboxes. Both changes still take effect together at the notify call below.
                if (!CollectionUtil.isEmpty(mApkRecordAdapter.getData())) {
                    for (ChildBean data : mApkRecordAdapter.getData()) {
                        if (data.isSelected()) {
                            data.setSelected(false);
                        }
                    }
                }
                mApkRecordAdapter.showCheckBox = false;
                mApkRecordAdapter.notifyDataSetChanged();
                break;
            case 9:
                mContactsAdapter.showCheckBox = false;
                if (!CollectionUtil.isEmpty(mContactsAdapter.getData())) {
                    for (ChildBean data : mContactsAdapter.getData()) {
                        if (data.isSelected()) {
                            data.setSelected(false);
                        }
                    }
                }
                mContactsAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Enters edit mode. It is only reachable from browse mode because ivManager is hidden until
     * cancelManager shows it again. mSelList is expected to be empty here, since cancelManager
     * clears it on every exit.
     */
    private void clickManager() {
        mClickEdit = true;
        mDataBinding.ivManager.setVisibility(View.GONE);
        mDataBinding.tvDelete.setVisibility(View.VISIBLE);
        mDataBinding.llSelAll.setVisibility(View.VISIBLE);
        // Select-all starts in its "select everything on next tap" state each time edit mode
        // opens.
        mClickAll = true;
        mDataBinding.ivSelectAll.setSelected(false);
        switch (mShowType) {
            case 5:
            case 6:
                mImgVideoAdapter.showCheckBox = true;
                mImgVideoAdapter.notifyDataSetChanged();
                break;
            case 7:
                mAudioAdapter.showCheckBox = true;
                mAudioAdapter.notifyDataSetChanged();
                break;
            case 8:
                mApkRecordAdapter.showCheckBox = true;
                mApkRecordAdapter.notifyDataSetChanged();
                break;
            case 9:
                mContactsAdapter.showCheckBox = true;
                mContactsAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Rebuilds mSelList from scratch. With isAll true, every adapter item is marked and added in
     * display order, so 3 items give a selection of 3. With false, every item is unmarked and the
     * selection stays empty.
     */
    private void selectAll(boolean isAll) {
        mSelList.clear();
        switch (mShowType) {
            case 5:
            case 6:
                for (ChildBean data : mImgVideoAdapter.getData()) {
                    boolean isSelect = data.isSelected();
                    if (isAll) {
                        if (!isSelect) {
                            data.setSelected(true);
                        }
                        mSelList.add(data);
                    } else {
                        if (isSelect) {
                            data.setSelected(false);
                        }
                    }
                }
                // SelectedFilesText updates the delete button's label from the current selection,
                // using the delete_record_text string as its prefix.
                SelectedFilesText.fill(mSelList, new StringBuilder().append(getString(R.string.delete_record_text)), "", mDataBinding.tvDelete);
                mImgVideoAdapter.notifyDataSetChanged();
                break;
            case 7:
                for (ChildBean data : mAudioAdapter.getData()) {
                    boolean isSelect = data.isSelected();
                    if (isAll) {
                        if (!isSelect) {
                            data.setSelected(true);
                        }
                        mSelList.add(data);
                    } else {
                        if (isSelect) {
                            data.setSelected(false);
                        }
                    }
                }
                SelectedFilesText.fill(mSelList, new StringBuilder().append(getString(R.string.delete_record_text)), "", mDataBinding.tvDelete);
                mAudioAdapter.notifyDataSetChanged();
                break;
            case 8:
                for (ChildBean data : mApkRecordAdapter.getData()) {
                    boolean isSelect = data.isSelected();
                    if (isAll) {
                        if (!isSelect) {
                            data.setSelected(true);
                        }
                        mSelList.add(data);
                    } else {
                        if (isSelect) {
                            data.setSelected(false);
                        }
                    }
                }
                SelectedFilesText.fill(mSelList, new StringBuilder().append(getString(R.string.delete_record_text)), "", mDataBinding.tvDelete);
                mApkRecordAdapter.notifyDataSetChanged();
                break;
            case 9:
                for (ChildBean data : mContactsAdapter.getData()) {
                    boolean isSelect = data.isSelected();
                    if (isAll) {
                        if (!isSelect) {
                            data.setSelected(true);
                        }
                        mSelList.add(data);
                    } else {
                        if (isSelect) {
                            data.setSelected(false);
                        }
                    }
                }
                SelectedFilesText.fill(mSelList, new StringBuilder().append(getString(R.string.delete_record_text)), "", mDataBinding.tvDelete);
                mContactsAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * The delete runs only if the dialog's confirm callback fires. Dismissing the dialog leaves
     * edit mode and the selection unchanged.
     */
    private void showDeleteDialog() {
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        deleteDialog.setListener(new DeleteDialog.DeleteListener() {
            @Override
            public void onDelete() {
                deleteSelRecord();
            }
        });
        deleteDialog.show();
    }

    /**
     * Removes the selected items from the stored record. A record that still has items is replaced
     * with a rebuilt one, and an empty record is deleted. The two top-level branches do the same
     * thing, against ReceiveRecordStore or SendRecordStore as sSendType picks.
     */
    private void deleteSelRecord() {
        // indexOf relies on SendBean equality to find sCurBean among the records loaded in
        // initData.
        int collectedPos = mAllList.indexOf(sCurBean);
        BaseCollectManager<SendBean> recordStore;
        if (!sSendType) {
            // Walks the stored record's own item list and drops every item equal to a selected
            // one. Iterator.remove lets the list shrink while it is being walked.
            Iterator<ChildBean> iterator = mAllList.get(collectedPos).getBeans().iterator();
            while (iterator.hasNext()) {
                ChildBean bean = iterator.next();
                for (ChildBean selBean : mSelList) {
                    if (bean.equals(selBean)) {
                        iterator.remove();
                    }
                }
            }
            // If at least one item remains, the record is rebuilt rather than edited in place. The
            // old entry is deleted from the store first, so the store never holds both versions.
            if (!CollectionUtil.isEmpty(mAllList.get(collectedPos).getBeans())) {
                recordStore = new ReceiveRecordStore();
                recordStore.del(sCurBean);
                long size = 0;
                // The new description needs a total byte size, so the on-disk lengths of the
                // remaining items' paths are summed. For example, files of 1024 and 2048 bytes
                // give 3072.
                for (ChildBean childBean : mAllList.get(collectedPos).getBeans()) {
                    size += FileInfoUtil.getFileLength(childBean.getPath());
                }
                SendBean sendBean = new SendBean();
                sendBean.setType(mShowType);
                sendBean.setBeans(mAllList.get(collectedPos).getBeans());
                // The rebuilt record gets the current time as its creation time, so the header
                // text shown below changes after a delete.
                sendBean.setCreateTime(DateFormatUtil.format(System.currentTimeMillis(), "yyyy/MM/dd HH:mm:ss"));
                // The description is the remaining item count, then the file_size_text string,
                // then the formatted total size. With 2 items totalling 3072 bytes, the count part
                // is "2".
                sendBean.setDesc(mAllList.get(collectedPos).getBeans().size() + getString(R.string.file_size_text) + FileSizeUtil.formatSize(size, 0));
                recordStore = new ReceiveRecordStore();
                recordStore.add(sendBean);
                // The list slot and sCurBean are both pointed at the new bean, so a second delete
                // on this screen still finds the record by indexOf.
                mAllList.set(collectedPos, sendBean);
                sCurBean = sendBean;
                mDataBinding.tvBack.setText(sendBean.getCreateTime());
                // The active adapter gets the shortened list and a recomputed lastIndex. For
                // example, 5 items minus 2 selected gives 3 rows and lastIndex 2.
                switch (mShowType) {
                    case 5:
                    case 6:
                        mImgVideoAdapter.lastIndex = mAllList.get(collectedPos).getBeans().size() - 1;
                        mImgVideoAdapter.setList(mAllList.get(collectedPos).getBeans());
                        mImgVideoAdapter.notifyDataSetChanged();
                        break;
                    case 7:
                        mAudioAdapter.lastIndex = mAllList.get(collectedPos).getBeans().size() - 1;
                        mAudioAdapter.setList(mAllList.get(collectedPos).getBeans());
                        mAudioAdapter.notifyDataSetChanged();
                        break;
                    case 8:
                        mApkRecordAdapter.lastIndex = mAllList.get(collectedPos).getBeans().size() - 1;
                        mApkRecordAdapter.setList(mAllList.get(collectedPos).getBeans());
                        mApkRecordAdapter.notifyDataSetChanged();
                        break;
                    case 9:
                        mContactsAdapter.lastIndex = mAllList.get(collectedPos).getBeans().size() - 1;
                        mContactsAdapter.setList(mAllList.get(collectedPos).getBeans());
                        mContactsAdapter.notifyDataSetChanged();
                        break;
                }
            } else {
                // With nothing left, the record is only deleted from the store. The attached
                // adapter, whichever type it is, is cleared through the shared BaseQuickAdapter
                // type. mAllList and sCurBean keep the old entry.
                recordStore = new ReceiveRecordStore();
                recordStore.del(sCurBean);
                ((BaseQuickAdapter<?, ?>) mDataBinding.rvList.getAdapter()).setList(null);
            }
        } else {
            // Same steps as the receive branch above, but they read from and write to
            // SendRecordStore.
            Iterator<ChildBean> iterator = mAllList.get(collectedPos).getBeans().iterator();
            while (iterator.hasNext()) {
                ChildBean bean = iterator.next();
                for (ChildBean selBean : mSelList) {
                    if (bean.equals(selBean)) {
                        iterator.remove();
                    }
                }
            }
            if (!CollectionUtil.isEmpty(mAllList.get(collectedPos).getBeans())) {
                recordStore = new SendRecordStore();
                recordStore.del(sCurBean);
                long size = 0;
                for (ChildBean bean : mAllList.get(collectedPos).getBeans()) {
                    size += FileInfoUtil.getFileLength(bean.getPath());
                }
                SendBean sendBean = new SendBean();
                sendBean.setType(mShowType);
                sendBean.setBeans(mAllList.get(collectedPos).getBeans());
                sendBean.setCreateTime(DateFormatUtil.format(System.currentTimeMillis(), "yyyy/MM/dd HH:mm:ss"));
                sendBean.setDesc(mAllList.get(collectedPos).getBeans().size() + getString(R.string.file_size_text) + FileSizeUtil.formatSize(size, 0));
                recordStore = new SendRecordStore();
                recordStore.add(sendBean);
                mAllList.set(collectedPos, sendBean);
                sCurBean = sendBean;
                mDataBinding.tvBack.setText(sendBean.getCreateTime());
                switch (mShowType) {
                    case 5:
                    case 6:
                        mImgVideoAdapter.lastIndex = mAllList.get(collectedPos).getBeans().size() - 1;
                        mImgVideoAdapter.setList(mAllList.get(collectedPos).getBeans());
                        mImgVideoAdapter.notifyDataSetChanged();
                        break;
                    case 7:
                        mAudioAdapter.lastIndex = mAllList.get(collectedPos).getBeans().size() - 1;
                        mAudioAdapter.setList(mAllList.get(collectedPos).getBeans());
                        mAudioAdapter.notifyDataSetChanged();
                        break;
                    case 8:
                        mApkRecordAdapter.lastIndex = mAllList.get(collectedPos).getBeans().size() - 1;
                        mApkRecordAdapter.setList(mAllList.get(collectedPos).getBeans());
                        mApkRecordAdapter.notifyDataSetChanged();
                        break;
                    case 9:
                        mContactsAdapter.lastIndex = mAllList.get(collectedPos).getBeans().size() - 1;
                        mContactsAdapter.setList(mAllList.get(collectedPos).getBeans());
                        mContactsAdapter.notifyDataSetChanged();
                        break;
                }
            } else {
                recordStore = new SendRecordStore();
                recordStore.del(sCurBean);
                ((BaseQuickAdapter<?, ?>) mDataBinding.rvList.getAdapter()).setList(null);
            }
        }
        // Both branches finish by leaving edit mode, which also empties mSelList and unmarks any
        // remaining items.
        cancelManager();
    }

    /**
     * Handles taps for whichever adapter is attached. In browse mode, the tap opens or acts on the
     * item and returns. In edit mode, it toggles the item's selected flag and its membership in
     * mSelList, relabels the delete button and refreshes the row. It then syncs the select-all
     * toggle: marked only when every item is selected, and otherwise reset by the code at the end.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof ImgVideoRecordAdapter) {
            if (!mImgVideoAdapter.showCheckBox) {
                if (mImgVideoAdapter.showDuration) {
                    // With showDuration set, the item is a video and goes to VideoDetailActivity.
                    // Otherwise it is an image and goes to PhotoActivity.
                    VideoDetailActivity.start(mContext, mImgVideoAdapter.getItem(position).getPath());
                } else {
                    PhotoActivity.start(mContext, mImgVideoAdapter.getItem(position).getPath());
                }
                return;
            } else {
                if (mImgVideoAdapter.getItem(position).isSelected()) {
                    mImgVideoAdapter.getItem(position).setSelected(false);
                    // Removes the first element of mSelList equal to the tapped item.
                    mSelList.remove(mImgVideoAdapter.getItem(position));
                } else {
                    mImgVideoAdapter.getItem(position).setSelected(true);
                    mSelList.add(mImgVideoAdapter.getItem(position));
                }
                SelectedFilesText.fill(mSelList, new StringBuilder().append(getString(R.string.delete_record_text)), "", mDataBinding.tvDelete);
                mImgVideoAdapter.notifyItemChanged(position);
                if (!CollectionUtil.isEmpty(mSelList)) {
                    // The select-all icon turns on only when the selection covers the whole list.
                    // For example, with 3 items, selecting the third gives 3 == 3 and marks it.
                    // Deselecting one gives 2 and falls through to the reset at the end.
                    if (mSelList.size() == mImgVideoAdapter.getData().size()) {
                        mDataBinding.ivSelectAll.setSelected(true);
                        mClickAll = false;
                        return;
                    }
                }
            }
        } else if (adapter instanceof AudioRecordAdapter) {
            if (!mAudioAdapter.showCheckBox) {
                // Audio detail gets every path in the record plus the tapped position, not just
                // the single file.
                ArrayList<String> paths = new ArrayList<>();
                for (ChildBean bean : mAudioAdapter.getData()) {
                    paths.add(bean.getPath());
                }
                AudioDetailActivity.start(mContext, paths, position);
                return;
            } else {
                if (mAudioAdapter.getItem(position).isSelected()) {
                    mAudioAdapter.getItem(position).setSelected(false);
                    mSelList.remove(mAudioAdapter.getItem(position));
                } else {
                    mAudioAdapter.getItem(position).setSelected(true);
                    mSelList.add(mAudioAdapter.getItem(position));
                }
                SelectedFilesText.fill(mSelList, new StringBuilder().append(getString(R.string.delete_record_text)), "", mDataBinding.tvDelete);
                mAudioAdapter.notifyItemChanged(position);
                if (!CollectionUtil.isEmpty(mSelList)) {
                    if (mSelList.size() == mAudioAdapter.getData().size()) {
                        mDataBinding.ivSelectAll.setSelected(true);
                        mClickAll = false;
                        return;
                    }
                }
            }
        } else if (adapter instanceof ApkRecordAdapter) {
            if (!mApkRecordAdapter.showCheckBox) {
                // showAppInfo is false for received records, so only those start the install
                // intent for the tapped file. Sent records show a hint toast instead.
                if (!mApkRecordAdapter.showAppInfo) {
                    startActivity(IntentUtil.getInstallIntent(mApkRecordAdapter.getItem(position).getPath()));
                } else {
                    ToastUtils.showShort(R.string.install_hint);
                }
                return;
            } else {
                if (mApkRecordAdapter.getItem(position).isSelected()) {
                    mApkRecordAdapter.getItem(position).setSelected(false);
                    mSelList.remove(mApkRecordAdapter.getItem(position));
                } else {
                    mApkRecordAdapter.getItem(position).setSelected(true);
                    mSelList.add(mApkRecordAdapter.getItem(position));
                }
                SelectedFilesText.fill(mSelList, new StringBuilder().append(getString(R.string.delete_record_text)), "", mDataBinding.tvDelete);
                mApkRecordAdapter.notifyItemChanged(position);
                if (!CollectionUtil.isEmpty(mSelList)) {
                    if (mSelList.size() == mApkRecordAdapter.getData().size()) {
                        mDataBinding.ivSelectAll.setSelected(true);
                        mClickAll = false;
                        return;
                    }
                }
            }
        } else if (adapter instanceof ContactsRecordAdapter) {
            if (!mContactsAdapter.showCheckBox) {
                // Copies the contact's name and phone number, each after its label string, as one
                // piece of clipboard text.
                ClipboardUtil.copyText(getString(R.string.name_text) + mContactsAdapter.getItem(position).getName() + getString(R.string.tell_text) + mContactsAdapter.getItem(position).getTell());
                ToastUtils.showShort(R.string.name_tell_copy_success);
                return;
            } else {
                if (mContactsAdapter.getItem(position).isSelected()) {
                    mContactsAdapter.getItem(position).setSelected(false);
                    mSelList.remove(mContactsAdapter.getItem(position));
                } else {
                    mContactsAdapter.getItem(position).setSelected(true);
                    mSelList.add(mContactsAdapter.getItem(position));
                }
                SelectedFilesText.fill(mSelList, new StringBuilder().append(getString(R.string.delete_record_text)), "", mDataBinding.tvDelete);
                mContactsAdapter.notifyItemChanged(position);
                if (!CollectionUtil.isEmpty(mSelList)) {
                    if (mSelList.size() == mContactsAdapter.getData().size()) {
                        mDataBinding.ivSelectAll.setSelected(true);
                        mClickAll = false;
                        return;
                    }
                }
            }
        } else {
            // An unrecognised adapter leaves the select-all state untouched.
            return;
        }
        // Reached only in edit mode when the selection is not the full list, including when it is
        // empty. The icon is cleared so the next select-all tap selects everything.
        mDataBinding.ivSelectAll.setSelected(false);
        mClickAll = true;

    }
}
