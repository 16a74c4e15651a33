// Working replacement of the maker's file-transfer library (com.stark.file.transfer), not served:
// a send-progress page; it hears the send manager's progress while its view lives.
package com.stark.file.transfer.base;

import androidx.databinding.ViewDataBinding;

import com.stark.file.transfer.core.TransferableSendManager;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseSendFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB>
        implements TransferableSendManager.ISendListener {

    @Override
    protected void initData() {
        TransferableSendManager.getInstance().setSendListener(this);
    }

    @Override
    public void onDestroyView() {
        TransferableSendManager.getInstance().setSendListener(null);
        super.onDestroyView();
    }
}
