/*
 * Shows a three-column grid of picture items taken from the static picList and lets the user
 * select them, keeping the running count in the static picCount. The static fields are shared
 * state: picList and hasPermission decide what initData shows, and picCount survives between
 * launches of this screen. initView creates the adapter that initData later fills, so initData
 * depends on initView having run first. Taps on single items and on the select-all toggle both
 * update picCount, the count label and the toggle label together. On back, the count is returned
 * as a result only when hasPermission is true.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.PicAdapter;
import flc.ast.databinding.ActivityPicBinding;

import java.util.List;

import entity.MailItem;

import milazo.whbc.kschtr.R;

public class PicActivity extends BaseAc<ActivityPicBinding> {

    /**
     * Static list supplied from outside this class; when it is null or empty, initData shows the
     * no-file placeholder instead of the grid.
     */
    public static List<MailItem> picList;

    private PicAdapter mPicAdapter;
    /**
     * Static, so a count from an earlier visit is still shown by initView and compared with the
     * list size in initData.
     */
    public static int picCount;

    /**
     * Static flag that both picks the no-permission placeholder in initData and gates setting the
     * result in onBackPressed.
     */
    public static boolean hasPermission;
    /**
     * True when the toggle shows the cancel-all text; initData and item taps set it from whether
     * picCount equals the list size.
     */
    private boolean isSelectAll;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.tvPicBack: {
                onBackPressed();
                break;
            }
            case R.id.tvPicSelectAll: {
                // The toggle flips between two states: clearing sets picCount to 0, and selecting
                // all sets it to the adapter's data size.
                if (isSelectAll) {
                    picCount = 0;
                    isSelectAll = false;
                    mDataBinding.tvPicSelectAll.setText("全选");
                } else {
                    picCount = mPicAdapter.getData().size();
                    isSelectAll = true;
                    mDataBinding.tvPicSelectAll.setText("取消全选");
                }
                mDataBinding.tvPicSelectCount.setText(new StringBuilder("已选择（").append(picCount).append("）").toString());
                // Every item's flag is set to the new state so the grid matches the count, and
                // notifyDataSetChanged then redraws it.
                for (MailItem e : mPicAdapter.getValidData()) {
                    e.selected = isSelectAll;
                }
                mPicAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void initData() {
        // The permission check comes before the list check, so without permission the
        // no-permission image is shown even when items exist.
        if (!hasPermission) {
            mDataBinding.ivPicNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvPicList.setVisibility(View.GONE);
            mDataBinding.tvPicSelectAll.setVisibility(View.GONE);
            mDataBinding.ivPicNoData.setImageResource(R.drawable.aawuquanxian);
            return;
        }
        if (picList == null || picList.size() == 0) {
            mDataBinding.ivPicNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvPicList.setVisibility(View.GONE);
            mDataBinding.tvPicSelectAll.setVisibility(View.GONE);
            mDataBinding.ivPicNoData.setImageResource(R.drawable.aawuwenjian);
            return;
        }

        mDataBinding.ivPicNoData.setVisibility(View.GONE);
        mDataBinding.rvPicList.setVisibility(View.VISIBLE);
        mDataBinding.tvPicSelectAll.setVisibility(View.VISIBLE);
        // Example: with 5 items and picCount still 5 from an earlier visit, the toggle starts in
        // its cancel-all state.
        if (picCount == picList.size()) {
            mDataBinding.tvPicSelectAll.setText("取消全选");
            isSelectAll = true;
        }
        mPicAdapter.setList(picList);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1);
        isSelectAll = false;
        // Shows the static count before any data is loaded, so a count carried over from an
        // earlier visit appears at once.
        mDataBinding.tvPicSelectCount.setText(new StringBuilder("已选择（").append(picCount).append("）").toString());
        mDataBinding.tvPicBack.setOnClickListener(this);
        mDataBinding.tvPicSelectAll.setOnClickListener(this);
        // Grid of three columns.
        mDataBinding.rvPicList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPicAdapter = new PicAdapter();
        mDataBinding.rvPicList.setAdapter(mPicAdapter);
        mPicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Toggles this item's flag and moves picCount up or down by one. Example: with 4 items and
        // 3 selected, tapping an unselected item gives 4, and the toggle switches to its
        // cancel-all text.
        MailItem mailItem = mPicAdapter.getItem(position);
        if (mailItem.selected) {
            mailItem.selected = false;
            picCount--;
        } else {
            mailItem.selected = true;
            picCount++;
        }
        mDataBinding.tvPicSelectCount.setText(new StringBuilder("已选择（").append(picCount).append("）").toString());
        if (picCount == mPicAdapter.getData().size()) {
            mDataBinding.tvPicSelectAll.setText("取消全选");
            isSelectAll = true;
        } else {
            mDataBinding.tvPicSelectAll.setText("全选");
            isSelectAll = false;
        }
        mPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // The result is only set with permission, and before super.onBackPressed so it is in place
        // when the activity finishes.
        if (hasPermission) {
            Intent intent = new Intent();
            intent.putExtra("picResultCount", picCount);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic;
    }
}
