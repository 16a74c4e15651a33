/*
 * Lists saved send records, newest first where the platform allows, and opens RecordListActivity
 * for a tapped record. The list is read from a fresh SendRecordStore in initData and again on
 * every onResume, so records stored while another screen was open appear on return. An empty store
 * swaps the list for a no-data message.
 */
package flc.ast.fragment.transfer;

import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import collection.CollectionUtil;

import flc.ast.activity.RecordListActivity;
import flc.ast.adapter.RecordAdapter;
import flc.ast.bean.SendBean;
import flc.ast.databinding.FragmentSendBinding;

import java.util.Comparator;
import java.util.List;

import record.SendRecordStore;

import stark.common.basic.base.BaseNoModelFragment;

import milazo.whbc.kschtr.R;

public class SendFragment extends BaseNoModelFragment<FragmentSendBinding> {

    private RecordAdapter mRecordAdapter;

    /**
     * mRecordAdapter must already be created in initView before this runs, since setList is called
     * on it.
     */
    private void getSendRecordData() {
        List<SendBean> list = new SendRecordStore().getCollectList();
        if (!CollectionUtil.isEmpty(list)) {
            mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            mDataBinding.notDataText.setVisibility(View.GONE);
            // List.sort and Comparator.comparing need API 24, so below that the records keep the
            // order the store returned. Reversing the createTime comparator puts the latest record
            // first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                list.sort(Comparator.comparing(SendBean::getCreateTime).reversed());
            }
            mRecordAdapter.setList(list);
        } else {
            mDataBinding.notDataText.setVisibility(View.VISIBLE);
            mDataBinding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        getSendRecordData();
    }

    @Override
    public void initView() {
        mRecordAdapter = new RecordAdapter();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.setAdapter(mRecordAdapter);
        mRecordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getSendRecordData();
    }

    @Override
    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The chosen record and a true send flag are passed through static fields of
        // RecordListActivity, set before startActivity so they are in place when it launches.
        RecordListActivity.sCurBean = mRecordAdapter.getItem(position);
        RecordListActivity.sSendType = true;
        startActivity(RecordListActivity.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_send;
    }
}
