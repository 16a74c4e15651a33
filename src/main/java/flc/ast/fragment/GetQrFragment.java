/*
 * Shows the sending side's QR code and leaves the host activity from the first image. The base
 * class fills the ImageView this class returns and calls goFileSendActivity when it is time to
 * move on to SendFileActivity.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.stark.file.transfer.base.BaseSendShowQrFragment1;

import flc.ast.activity.SendFileActivity;
import flc.ast.databinding.FragmentGetQrBinding;

import stark.common.basic.event.EventStatProxy;

import milazo.whbc.kschtr.R;

/**
 * GetQrFragment 显示二维码
 */
public class GetQrFragment extends BaseSendShowQrFragment1<FragmentGetQrBinding> {

    @Override
    @NonNull
    public ImageView getShowQrCodeView() {
        // The base class draws the QR code into this view, so the layout must contain secondImage.
        return mDataBinding.secondImage; // 返回展示二维码的ImageView
    }

    @Override
    public void goFileSendActivity() {
        startActivity(SendFileActivity.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_get_qr;
    }

    @Override
    public void initData() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        mDataBinding.firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity, not just this fragment, so the user goes back
                // to the previous screen.
                getActivity().finish();
            }
        });
    }
}
