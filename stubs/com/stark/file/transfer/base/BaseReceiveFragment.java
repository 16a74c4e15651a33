// Working replacement of the maker's file-transfer library (com.stark.file.transfer), not served:
// a receive-progress page; it connects to the sender that its content names.
package com.stark.file.transfer.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.stark.file.transfer.core.TransferableReceiveManager;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseReceiveFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB>
        implements TransferableReceiveManager.IReceiveListener {
    private static final String KEY_CONTENT = "content";

    /** content: the scanned text of the sender's QR code. */
    public static <T extends BaseReceiveFragment<?>> T newInstance(Class<T> cls, String content) {
        try {
            T fragment = cls.getDeclaredConstructor().newInstance();
            Bundle args = new Bundle();
            args.putString(KEY_CONTENT, content);
            fragment.setArguments(args);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(cls.getName(), e);
        }
    }

    @Override
    protected void initData() {
        TransferableReceiveManager manager = TransferableReceiveManager.getInstance();
        manager.setListener(this);
        manager.connectSender(getArguments() == null ? null : getArguments().getString(KEY_CONTENT));
    }

    @Override
    public void onDestroyView() {
        TransferableReceiveManager.getInstance().setListener(null);
        super.onDestroyView();
    }
}
