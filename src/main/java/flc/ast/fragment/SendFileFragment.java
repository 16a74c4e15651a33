/*
 * Shows send progress for items that TransferableSendManager already holds. initView reads the
 * manager's total count to size the bar and sets the in-progress texts. The base class then calls
 * onCompleteCount as items go out, until the completed count equals the total.
 */
package flc.ast.fragment;

import android.view.View;

import com.stark.file.transfer.base.BaseSendFragment;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.databinding.FragmentSendFileBinding;

import stark.common.basic.event.EventStatProxy;

import milazo.whbc.kschtr.R;

/**
 * SendFileFragment 用于显示文件传输进度
 */
public class SendFileFragment extends BaseSendFragment<FragmentSendFileBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_send_file;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        mDataBinding.ivSendFileBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mDataBinding.ivSendFileHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // The maximum comes from the shared send manager, so the items must be queued before this
        // view is built.
        mDataBinding.pbSendFile.setMax(TransferableSendManager.getInstance().getTotalCount());
        mDataBinding.pbSendFile.setProgress(0);
        mDataBinding.tvSendFileCurrentCount.setText("0");
        mDataBinding.tvSendFileStatus.setText("传输中");
        mDataBinding.tvSendFileResultTips.setText("请勿离开，文件传输中");
        // Home is hidden while sending and shown again in onCompleteCount once every item is sent.
        mDataBinding.ivSendFileHome.setVisibility(View.GONE);
    }

    @Override
    public void onCompleteCount(int totalCount, int completeCount) {
        // Same percentage as on the receive side: completed divided by total in float, times 100,
        // truncated. For example, 1 of 3 gives 33.
        mDataBinding.tvSendFileCurrentCount.setText((int) (completeCount * 1.0F / totalCount * 100) + " ");
        mDataBinding.pbSendFile.setProgress(completeCount);
        // Only an exact match of completed and total shows the finished state.
        if (completeCount == totalCount) {
            mDataBinding.tvSendFileStatus.setText("已完成");
            mDataBinding.tvSendFileResultTips.setText("恭喜！传输已完成");
            mDataBinding.ivSendFileHome.setVisibility(View.VISIBLE);
        }
    }

}
