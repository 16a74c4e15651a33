/*
 * Shows progress while files and contacts are received. The base class first calls
 * onGetTotalReceiveCount with the number of items; this sets the bar's maximum and hides the home
 * button. It then calls onCompleteCount as items finish, and onReceivedTransferable for each item.
 * The finished state appears only when the completed count equals the total.
 */
package flc.ast.fragment;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.stark.file.transfer.base.BaseReceiveFragment;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableType;

import flc.ast.databinding.FragmentReceiveFileBinding;

import util.ContactInfoFormatter;

import stark.common.basic.event.EventStatProxy;

import milazo.whbc.kschtr.R;

/**
 * ReceiveFileFragment 用于显示文件接收进度
 */
public class ReceiveFileFragment extends BaseReceiveFragment<FragmentReceiveFileBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_receive_file;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        mDataBinding.ivReceiveFileBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back and home buttons both finish the host activity.
                getActivity().finish();
            }
        });
        mDataBinding.ivReceiveFileHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onGetTotalReceiveCount(int count) {
        // The bar counts items, not bytes, so its maximum is the expected item count and it starts
        // again from zero.
        mDataBinding.pbReceiveFile.setMax(count);
        mDataBinding.pbReceiveFile.setProgress(0);
        mDataBinding.tvReceiveFileStatus.setText("接收中");
        mDataBinding.tvReceiveFileResultTips.setText("请勿离开，文件接收中");
        // Home stays hidden until the transfer finishes, so the user is not offered an exit
        // partway through.
        mDataBinding.ivReceiveFileHome.setVisibility(View.GONE);
    }

    @Override
    public void onCompleteCount(int totalCount, int completeCount) {
        // The label shows a percentage, not the count. Completed divided by total in float, times
        // 100, truncated: 3 of 4 gives 0.75, then 75, shown as "75 ".
        mDataBinding.tvReceiveFileCurrentCount.setText((int) (completeCount * 1.0F / totalCount * 100) + " ");
        mDataBinding.pbReceiveFile.setProgress(completeCount);
        // This is an exact equality test, so only the call where completed reaches the total
        // switches to the finished text and shows home again.
        if (completeCount == totalCount) {
            mDataBinding.tvReceiveFileStatus.setText("已完成");
            mDataBinding.tvReceiveFileResultTips.setText("恭喜！接收已完成");
            mDataBinding.ivReceiveFileHome.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceivedTransferable(@NonNull Transferable transferable) {
        // The type tag decides the cast. Only FILE and CONTACT are handled; both are just logged,
        // and other types are ignored.
        TransferableType transferType = transferable.getTransferType();
        if (transferType == TransferableType.FILE) {
            FileInfo fileInfo = (FileInfo) transferable;
            Log.i("fileTransfer", "onReceivedTransferable : fileInfo = " + fileInfo.toString());

        } else if (transferType == TransferableType.CONTACT) {
            TfContactInfo tfContactInfo = (TfContactInfo) transferable;
            Log.i("fileTransfer", "onReceivedTransferable : tfContactInfo = " + ContactInfoFormatter.format(tfContactInfo));

        }
    }

}
