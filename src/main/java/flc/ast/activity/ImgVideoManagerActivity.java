/*
 * Shows the device's pictures or videos, chosen by the isPic extra, in either a viewing mode or a
 * managing mode kept in mAdapter.showCheckBox. getData queries MediaQuery in the background (1
 * when mIsPic, otherwise 2) and fills the adapter. In managing mode, taps toggle items into
 * mSelList, and delete removes each selected item through the ContentResolver, then leaves
 * managing mode and reloads. mSelList, mClickAll and the items' checked flags have to change
 * together; cancelManager resets all three.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.ImgVideoAdapter;
import flc.ast.databinding.ActivityImgVideoManagerBinding;
import flc.ast.dialog.DeleteDialog;

import display.SelectedFilesText;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import collection.CollectionUtil;

import media.MediaQuery;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

import milazo.whbc.kschtr.R;

/**
 * The phone's pictures or videos in a grid: a tap opens one; manage, select all and delete as in
 * AudioManagerActivity.
 */
public class ImgVideoManagerActivity extends BaseAc<ActivityImgVideoManagerBinding> {

    private ImgVideoAdapter mAdapter;
    /**
     * Holds the same entity objects as the adapter's list; unchecking removes the item from this
     * list.
     */
    private final List<SelectMediaEntity> mSelList = new ArrayList<>();
    private boolean mIsPic;
    /**
     * When true, the next select-all press checks every item; when false, it clears them all.
     */
    private boolean mClickAll = true;

    public static void start(Context context, boolean isPic) {
        Intent intent = IntentUtil.getIntent(context, ImgVideoManagerActivity.class);
        intent.putExtra("isPic", isPic);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_img_video_manager;
    }

    @Override
    public void initView() {
        // Without the extra, the screen shows pictures.
        mIsPic = getIntent().getBooleanExtra("isPic", true);
        mDataBinding.tvBack.setText(mIsPic ? R.string.pic_text : R.string.video_text);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new ImgVideoAdapter();
        // Durations are shown only for videos.
        mAdapter.showDuration = !mIsPic;
        mDataBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mDataBinding.tvBack.setOnClickListener(this);
        mDataBinding.ivManager.setOnClickListener(this);
        mDataBinding.llSelAll.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Taps that come too quickly after the previous one are ignored.
        if (FastClickUtil.isFastClick()) return;
        SelectMediaEntity item = mAdapter.getItem(position);
        // In viewing mode a tap opens the picture or video viewer with the item's path instead of
        // changing the selection.
        if (!mAdapter.showCheckBox) {
            if (mIsPic) {
                PhotoActivity.start(mContext, item.getPath());
            } else {
                VideoDetailActivity.start(mContext, item.getPath());
            }
            return;
        }
        item.setChecked(!item.isChecked());
        if (item.isChecked()) {
            mSelList.add(item);
        } else {
            mSelList.remove(item);
        }
        // Once every item is selected, mClickAll becomes false and the select-all mark shows as
        // on; for example, 3 of 3 selected means the next press clears all.
        mClickAll = mSelList.size() != mAdapter.getData().size();
        mDataBinding.ivSel.setSelected(!mClickAll);
        // The delete label shows the count, for example the sel_text_1 text followed by "(2)".
        SelectedFilesText.fill(mSelList, new StringBuilder().append(getString(R.string.sel_text_1)), "", mDataBinding.tvDelete);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tvBack:
                // In managing mode, back first leaves managing mode instead of closing the screen.
                if (mAdapter.showCheckBox) {
                    cancelManager();
                } else {
                    onBackPressed();
                }
                break;
            case R.id.ivManager:
                mDataBinding.ivManager.setVisibility(View.GONE);
                // On entering managing mode, the label is reset to its plain text until something
                // is picked.
                mDataBinding.tvDelete.setText(R.string.delete_file_size);
                mDataBinding.tvDelete.setVisibility(View.VISIBLE);
                mDataBinding.llSelAll.setVisibility(View.VISIBLE);
                mAdapter.showCheckBox = true;
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.llSelAll:
                // The list is cleared before re-adding, so pressing select all twice cannot add
                // duplicates.
                mSelList.clear();
                for (SelectMediaEntity entity : mAdapter.getData()) {
                    entity.setChecked(mClickAll);
                    if (mClickAll) mSelList.add(entity);
                }
                mDataBinding.ivSel.setSelected(mClickAll);
                // Flipped after use, so the presses alternate between selecting and clearing.
                mClickAll = !mClickAll;
                mAdapter.notifyDataSetChanged();
                SelectedFilesText.fill(mSelList, new StringBuilder().append(getString(R.string.sel_text_1)), "", mDataBinding.tvDelete);
                break;
            case R.id.tvDelete:
                // With nothing selected, a toast is shown and no confirmation dialog opens.
                if (CollectionUtil.isEmpty(mSelList)) {
                    ToastUtils.showShort(R.string.please_first_choose_tips);
                    return;
                }
                DeleteDialog deleteDialog = new DeleteDialog(mContext);
                deleteDialog.setListener(this::deleteSel);
                deleteDialog.show();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Runs after the DeleteDialog confirmation: shows a progress dialog, deletes in the
     * background, then resets the screen and reloads.
     */
    private void deleteSel() {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                for (SelectMediaEntity entity : mSelList) {
                    // Each item is deleted by its content URI, not by its file path.
                    mContext.getContentResolver().delete(Uri.parse(entity.getUri()), null, null);
                }
                // A single emission after all deletions triggers accept once.
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                dismissDialog();
                ToastUtils.showShort(R.string.delete_success_tips);
                cancelManager();
                getData();
            }
        });
    }

    /**
     * Returns to viewing mode: empties the selection, unchecks every item and hides the manage
     * controls.
     */
    private void cancelManager() {
        mSelList.clear();
        mClickAll = true;
        mDataBinding.ivSel.setSelected(false);
        mDataBinding.ivManager.setVisibility(View.VISIBLE);
        mDataBinding.tvDelete.setVisibility(View.GONE);
        mDataBinding.llSelAll.setVisibility(View.GONE);
        for (SelectMediaEntity entity : mAdapter.getData()) {
            entity.setChecked(false);
        }
        mAdapter.showCheckBox = false;
        mAdapter.notifyDataSetChanged();
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaQuery.query(mContext, mIsPic ? 1 : 2));
            }

            @Override
            public void accept(List<SelectMediaEntity> data) {
                boolean empty = CollectionUtil.isEmpty(data);
                mDataBinding.rvList.setVisibility(empty ? View.GONE : View.VISIBLE);
                mDataBinding.rlNoText.setVisibility(empty ? View.VISIBLE : View.GONE);
                // The row index for the spacer, for example 9 items gives 8.
                mAdapter.lastIndex = data.size() - 1;
                mAdapter.setList(data);
            }
        });
    }
}
