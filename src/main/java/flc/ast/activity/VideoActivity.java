/*
 * Shows a list of videos for multi-selection, with per-item toggling and a select-all switch, and
 * reports the selected count when leaving. Input arrives in the static fields hasPermission,
 * videoList and videoCount, which must be set before launch. The click handlers keep each
 * MailItem's selected flag, videoCount and the select-all label in step. On back with permission,
 * the count is returned as "videoResultCount" with RESULT_OK.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.VideoAdapter;
import flc.ast.databinding.ActivityVideoBinding;

import java.util.List;

import entity.MailItem;

import milazo.whbc.kschtr.R;

//选择视频文件
public class VideoActivity extends BaseAc<ActivityVideoBinding> {

    public static boolean hasPermission;//是否有权限
    public static List<MailItem> videoList;//视频数据列表
    /**
     * Static and kept between launches; initView shows it and initData compares it with the list
     * size, so the caller must keep it consistent with the items' selected flags.
     */
    public static int videoCount;//已选择视频个数
    /**
     * True when every item counts as selected; decides whether the toggle reads select-all or
     * cancel-all.
     */
    private boolean isSelectAll;//判断是否全选
    private VideoAdapter mVideoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_video;
    }

    @Override
    public void onBackPressed() {
        //有权限时返回已选择的视频个数
        if (hasPermission) {
            // Without permission no result is set, so the caller receives the default result.
            Intent intent = new Intent();
            intent.putExtra("videoResultCount", videoCount);
            setResult(Activity.RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        isSelectAll = false;
        mDataBinding.tvVideoCount.setText("已选择（" + videoCount + "）");
        mDataBinding.tvVideoBack.setOnClickListener(this);
        mDataBinding.tvVideoSelectAll.setOnClickListener(this);
        mDataBinding.rvVideo.setLayoutManager(new LinearLayoutManager(mContext));
        mVideoAdapter = new VideoAdapter();
        mDataBinding.rvVideo.setAdapter(mVideoAdapter);
        mVideoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (!hasPermission) {
            mDataBinding.ivNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvVideo.setVisibility(View.GONE);
            mDataBinding.tvVideoSelectAll.setVisibility(View.GONE);
            mDataBinding.ivNoData.setImageResource(R.drawable.aawuquanxian);
            return;
        }
        // A null or empty list shows the no-files image and also hides the select-all button.
        if (videoList == null || videoList.size() == 0) {
            mDataBinding.ivNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvVideo.setVisibility(View.GONE);
            mDataBinding.tvVideoSelectAll.setVisibility(View.GONE);
            mDataBinding.ivNoData.setImageResource(R.drawable.aawuwenjian);
        } else {
            mDataBinding.ivNoData.setVisibility(View.GONE);
            mDataBinding.rvVideo.setVisibility(View.VISIBLE);
            mDataBinding.tvVideoSelectAll.setVisibility(View.VISIBLE);
            // Example: 4 of 4 already selected on entry, so the label starts as cancel-all and
            // isSelectAll is true.
            if (videoCount == videoList.size()) {
                mDataBinding.tvVideoSelectAll.setText("取消全选");
                isSelectAll = true;
            }
            mVideoAdapter.setList(videoList);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvVideoBack:
                onBackPressed();
                break;
            case R.id.tvVideoSelectAll:
                if (isSelectAll) {
                    videoCount = 0;
                    isSelectAll = false;
                    mDataBinding.tvVideoSelectAll.setText("全选");
                } else {
                    // Select-all sets the count to the full size of the adapter data; cancel-all
                    // sets it to zero.
                    videoCount = mVideoAdapter.getData().size();
                    isSelectAll = true;
                    mDataBinding.tvVideoSelectAll.setText("取消全选");
                }
                mDataBinding.tvVideoCount.setText("已选择（" + videoCount + "）");
                // The selected flags are updated after the count so the list matches the new
                // state.
                for (MailItem mailItem : mVideoAdapter.getValidData()) {
                    mailItem.selected = isSelectAll;
                }
                mVideoAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        final MailItem item = mVideoAdapter.getItem(position);
        // Flips the flag and moves the count by one, e.g. 2 selected and tapping an unselected
        // item gives 3.
        if (item.selected) {
            item.selected = false;
            videoCount -= 1;
        } else {
            item.selected = true;
            videoCount += 1;
        }
        mDataBinding.tvVideoCount.setText("已选择（" + videoCount + "）");
        // When the count reaches the list size, e.g. 5 of 5, the label flips to cancel-all; any
        // lower count restores select-all.
        if (videoCount == mVideoAdapter.getData().size()) {
            mDataBinding.tvVideoSelectAll.setText("取消全选");
            isSelectAll = true;
        } else {
            mDataBinding.tvVideoSelectAll.setText("全选");
            isSelectAll = false;
        }
        mVideoAdapter.notifyDataSetChanged();
    }
}
