/*
 * Lets the user tick mail items from a list handed over through static fields, and returns the
 * selected count to the caller. The caller sets mailListList, mailListCount and hasPermission
 * before launching; initData then shows a no-permission image, an empty image or the list. Item
 * clicks and the select-all button flip MailItem.selected and keep mailListCount in step.
 * onBackPressed puts that count into the result intent under "mailListResultCount".
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.MailListAdapter;
import flc.ast.databinding.ActivityMailListBinding;

import java.util.List;

import entity.MailItem;

import milazo.whbc.kschtr.R;

public class MailListActivity extends BaseAc<ActivityMailListBinding> {

    public static List<MailItem> mailListList;//所有邮件列表

    public static int mailListCount;//标记已选择的个数

    public static boolean hasPermission;//是否有权限

    private boolean isSelectAll;//是否全选
    private MailListAdapter mMailListAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_mail_list;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // Reset before initData, which sets it back to true when every item arrived already
        // selected.
        isSelectAll = false;
        mDataBinding.tvMailListSelectCount.setText("已选择（" + mailListCount + "）");
        mDataBinding.tvMailListBack.setOnClickListener(this);
        mDataBinding.tvMailListSelectAll.setOnClickListener(this);
        mDataBinding.rvMailList.setLayoutManager(new LinearLayoutManager(mContext));
        mMailListAdapter = new MailListAdapter();
        mDataBinding.rvMailList.setAdapter(mMailListAdapter);
        mMailListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (!hasPermission) {
            mDataBinding.ivMailListEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvMailList.setVisibility(View.GONE);
            mDataBinding.tvMailListSelectAll.setVisibility(View.GONE);
            mDataBinding.ivMailListEmpty.setImageResource(R.drawable.aawuquanxian);
        } else {
            if (mailListList != null && mailListList.size() != 0) {
                mDataBinding.ivMailListEmpty.setVisibility(View.GONE);
                mDataBinding.rvMailList.setVisibility(View.VISIBLE);
                mDataBinding.tvMailListSelectAll.setVisibility(View.VISIBLE);
                // A count equal to the list size means all items were selected earlier, so the
                // button starts as cancel-all.
                if (mailListCount == mailListList.size()) {
                    mDataBinding.tvMailListSelectAll.setText("取消全选");
                    isSelectAll = true;
                }
                mMailListAdapter.setList(mailListList);
            } else {
                mDataBinding.ivMailListEmpty.setVisibility(View.VISIBLE);
                mDataBinding.rvMailList.setVisibility(View.GONE);
                mDataBinding.tvMailListSelectAll.setVisibility(View.GONE);
                mDataBinding.ivMailListEmpty.setImageResource(R.drawable.aawuwenjian);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvMailListBack) {
            onBackPressed();
        } else if (v.getId() == R.id.tvMailListSelectAll) {
            if (isSelectAll) {
                isSelectAll = false;
                mDataBinding.tvMailListSelectAll.setText("全选");
                mailListCount = 0;
            } else {
                isSelectAll = true;
                mDataBinding.tvMailListSelectAll.setText("取消全选");
                // Select-all sets the count to the full data size and clear-all sets it to 0,
                // rather than counting flips.
                mailListCount = mMailListAdapter.getData().size();
            }
            mDataBinding.tvMailListSelectCount.setText("已选择（" + mailListCount + "）");
            // Items are flipped after the count is set, and the adapter is then redrawn in full.
            for (MailItem item : mMailListAdapter.getValidData()) {
                item.selected = isSelectAll;
            }
            mMailListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        MailItem item = mMailListAdapter.getItem(position);
        // Toggling one item moves the count by one; for example, 3 of 4 selected plus one click
        // makes 4, which flips the button to cancel-all.
        if (item.selected) {
            item.selected = false;
            --mailListCount;
        } else {
            item.selected = true;
            ++mailListCount;
        }
        mDataBinding.tvMailListSelectCount.setText("已选择（" + mailListCount + "）");
        if (mailListCount == mMailListAdapter.getData().size()) {
            isSelectAll = true;
            mDataBinding.tvMailListSelectAll.setText("取消全选");
        } else {
            isSelectAll = false;
            mDataBinding.tvMailListSelectAll.setText("全选");
        }

        mMailListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Without permission no result is set, so the caller gets the default cancelled result.
        if (hasPermission) {
            Intent intent = new Intent();
            intent.putExtra("mailListResultCount", mailListCount);
            setResult(Activity.RESULT_OK, intent);
        }
        super.onBackPressed();
    }
}
