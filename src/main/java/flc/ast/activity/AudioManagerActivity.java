/*
 * Lists the device's audio files in a two-column grid, and lets the user open one in a detail
 * screen or, in a management mode, tick files and delete them. getAudioData loads the audio in the
 * background, then fills the adapter and the path list mAllBeans in the same order. An item click
 * either opens AudioDetailActivity with all paths and the tapped position, or toggles that item
 * and keeps mSelBeans in step. The select-all row, single toggles and hasSelectAll share
 * mClickAll, which decides whether the next select-all tap selects or clears. Deleting needs a
 * confirmation, removes each selected file through the content resolver, then leaves management
 * mode and reloads the list.
 */
package flc.ast.activity;

import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.AudioManagerAdapter;
import flc.ast.databinding.ActivityAudioManagerBinding;
import flc.ast.dialog.DeleteDialog;

import display.SelectedFilesText;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collection.CollectionUtil;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import milazo.whbc.kschtr.R;

public class AudioManagerActivity extends BaseAc<ActivityAudioManagerBinding> {

    /**
     * The adapter's showCheckBox flag marks management mode, and each AudioBean carries its own
     * selected flag, which the code here reads and sets.
     */
    private AudioManagerAdapter mAudioAdapter;
    /**
     * Paths of all loaded audio, in the adapter's order, so a click position indexes both alike;
     * rebuilt on every load.
     */
    private List<String> mAllBeans;
    /**
     * Paths of the ticked items; emptied when management mode ends and before select-all rebuilds
     * it.
     */
    private List<String> mSelBeans;
    /**
     * True means the next select-all tap selects every item, false means it clears them; it starts
     * true.
     */
    private boolean mClickAll;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_manager;
    }

    @Override
    public void initView() {
        mAllBeans = new ArrayList<>();
        mSelBeans = new ArrayList<>();
        mClickAll = true;
        mDataBinding.tvBack.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAudioAdapter = new AudioManagerAdapter();
        mDataBinding.rvList.setAdapter(mAudioAdapter);
        mAudioAdapter.setOnItemClickListener(this);

        mDataBinding.ivManager.setOnClickListener(this);
        mDataBinding.llSelAll.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (!FastClickUtil.isFastClick()) {
            // In management mode a tap toggles the item's selection instead of opening it.
            if (mAudioAdapter.showCheckBox) {
                if (mAudioAdapter.getItem(position).isSelected()) {
                    mAudioAdapter.getItem(position).setSelected(false);
                    // Removing through the iterator avoids changing the list inside a for-each
                    // loop, which would throw ConcurrentModificationException; every entry equal
                    // to the path is removed.
                    for (Iterator<String> it = mSelBeans.iterator(); it.hasNext(); ) {
                        String value = it.next();
                        if (mAudioAdapter.getItem(position).getPath().equals(value)) {
                            it.remove();
                        }
                    }
                } else {
                    mAudioAdapter.getItem(position).setSelected(true);
                    mSelBeans.add(mAudioAdapter.getItem(position).getPath());
                }
                // Rebuilds the delete button's label from the current selection, prefixed with the
                // sel_text_1 string.
                SelectedFilesText.fill(mSelBeans, new StringBuilder().append(getString(R.string.sel_text_1)), "", mDataBinding.tvDelete);
                mAudioAdapter.notifyDataSetChanged();
                // Keeps the select-all icon and mClickAll in step: ticking the last unticked item
                // of three marks the icon selected, so the next select-all tap clears instead.
                hasSelectAll();
            } else {
                // The position is valid for mAllBeans because it was filled in the same order as
                // the adapter data.
                AudioDetailActivity.start(mContext, mAllBeans, position);
            }
        }
    }

    @Override
    public void initData() {
        getAudioData();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tvBack:
                if (mAudioAdapter.showCheckBox) {
                    cancelManager();
                } else {
                    onBackPressed();
                }
                break;
            case R.id.ivManager:
                clickManager();
                break;
            case R.id.llSelAll:
                // Cleared first so select-all does not add a path twice when some items were
                // already ticked; after clearing everything it stays empty.
                mSelBeans.clear();
                if (mClickAll) {
                    mClickAll = false;
                    // Every item's path is added whether or not it was ticked, so with four items
                    // the list ends with exactly four paths.
                    for (AudioBean musicBean : mAudioAdapter.getData()) {
                        if (!musicBean.isSelected()) {
                            musicBean.setSelected(true);
                        }
                        mSelBeans.add(musicBean.getPath());
                    }
                    mDataBinding.ivSel.setSelected(true);
                } else {
                    mClickAll = true;
                    for (AudioBean musicBean : mAudioAdapter.getData()) {
                        if (musicBean.isSelected()) {
                            musicBean.setSelected(false);
                        }
                    }
                    mDataBinding.ivSel.setSelected(false);
                }
                mAudioAdapter.notifyDataSetChanged();
                SelectedFilesText.fill(mSelBeans, new StringBuilder().append(getString(R.string.sel_text_1)), "", mDataBinding.tvDelete);
                break;
            case R.id.tvDelete:
                // Deleting is only offered with at least one ticked file; otherwise a toast asks
                // the user to choose first.
                if (!CollectionUtil.isEmpty(mSelBeans)) {
                    showDeleteDialog();
                } else {
                    ToastUtils.showShort(R.string.please_first_choose_tips);
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void showDeleteDialog() {
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        // Files are deleted only after the user confirms in the dialog.
        deleteDialog.setListener(new DeleteDialog.DeleteListener() {
            @Override
            public void onDelete() {
                deleteSelAudio();
            }
        });
        deleteDialog.show();
    }

    private void deleteSelAudio() {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Each selected path is turned back into its content URI with getUri, then deleted
                // through the content resolver in the background callback.
                for (int i = 0; i < mSelBeans.size(); i++) {
                    mContext.getContentResolver().delete(getUri(mSelBeans.get(i)), null, null);
                }
                // A single emission tells accept that the loop has finished.
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                // After a one-second delay the dialog closes, management mode ends (which clears
                // mSelBeans) and the list reloads so the deleted files drop out.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        ToastUtils.showShort(R.string.delete_success_tips);
                        cancelManager();
                        getAudioData();
                    }
                }, 1000L);
            }
        });
    }

    /**
     * The icon counts as selected only when no item is unticked; with an empty list that holds, so
     * the icon is selected and mClickAll becomes false.
     */
    private void hasSelectAll() {
        boolean hasUnselected = false;
        for (AudioBean musicBean : mAudioAdapter.getData()) {
            if (!musicBean.isSelected()) {
                hasUnselected = true;
            }
        }
        mDataBinding.ivSel.setSelected(!hasUnselected);
        mClickAll = hasUnselected;
    }

    /**
     * Scans the adapter data for a matching path; with duplicate paths the last match wins, and
     * with no match an empty string is parsed.
     */
    private Uri getUri(String path) {
        String uriString = "";
        for (AudioBean audioBean : mAudioAdapter.getData()) {
            if (audioBean.getPath().equals(path)) {
                uriString = audioBean.getUri();
            }
        }
        return Uri.parse(uriString);
    }

    /**
     * Enters management mode: hides the manage button, shows the delete button with its base label
     * and the select-all row, and redraws items with check boxes.
     */
    private void clickManager() {
        mDataBinding.ivManager.setVisibility(View.GONE);
        mDataBinding.tvDelete.setText(getString(R.string.delete_file_size));
        mDataBinding.tvDelete.setVisibility(View.VISIBLE);
        mAudioAdapter.showCheckBox = true;
        mAudioAdapter.notifyDataSetChanged();
        mDataBinding.llSelAll.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves management mode, clearing both the path list and every item's selected flag, and
     * resets mClickAll so the next select-all tap selects. Used by the back button in that mode
     * and after a deletion.
     */
    final void cancelManager() {
        mSelBeans.clear();
        mDataBinding.ivManager.setVisibility(View.VISIBLE);
        mDataBinding.tvDelete.setVisibility(View.GONE);
        mAudioAdapter.showCheckBox = false;
        mAudioAdapter.notifyDataSetChanged();
        mDataBinding.llSelAll.setVisibility(View.GONE);
        mClickAll = true;
        if (!CollectionUtil.isEmpty(mAudioAdapter.getData())) {
            for (AudioBean musicBean : mAudioAdapter.getData()) {
                if (musicBean.isSelected()) {
                    musicBean.setSelected(false);
                }
            }
        }
        mAudioAdapter.notifyDataSetChanged();
    }

    /**
     * mAllBeans is emptied before the background load, and accept refills it from the result.
     */
    final void getAudioData() {
        showDialog(getString(R.string.loading));
        mAllBeans.clear();
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                emitter.onNext(MediaLoader.loadAudio());
            }

            @Override
            public void accept(List<AudioBean> data) {
                dismissDialog();
                // A null or empty result shows the empty-state view; the adapter still gets the
                // result.
                if (data == null || data.size() == 0) {
                    mDataBinding.rvList.setVisibility(View.GONE);
                    mDataBinding.rlNoText.setVisibility(View.VISIBLE);
                } else {
                    for (AudioBean audioBean : data) {
                        mAllBeans.add(audioBean.getPath());
                    }
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mDataBinding.rlNoText.setVisibility(View.GONE);
                    // The adapter gets the last item's index, so five results give lastIndex 4.
                    mAudioAdapter.lastIndex = data.size() - 1;
                }
                if (mAudioAdapter != null) {
                    mAudioAdapter.setNewInstance(data);
                }
            }
        });
    }
}
