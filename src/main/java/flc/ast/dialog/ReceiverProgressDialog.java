/*
 * Shows a progress bar while files or contacts arrive from a sender, then saves what arrived as
 * one receive record. initView creates the item list, registers the dialog with the receive
 * manager and connects to serverIp. onGetTotalReceiveCount sets the bar's maximum, and
 * onReceivedTransferable adds each file path or contact to mChildBeans. onCompleteCount advances
 * the bar; when every item is done it closes the dialog, stores the record and calls the listener.
 * dismiss does nothing until hasSuccess is true.
 */
package flc.ast.dialog;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableReceiveManager;
import com.stark.file.transfer.core.TransferableType;

import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.databinding.DialogProgressStyleBinding;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import collection.CollectionUtil;

import record.ReceiveRecordStore;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

import util.DateFormatUtil;
import util.FileUriUtil;
import util.FileSizeUtil;
import util.FileIoUtil;
import util.FileInfoUtil;

import milazo.whbc.kschtr.R;

public class ReceiverProgressDialog extends BaseSmartDialog<DialogProgressStyleBinding>
implements TransferableReceiveManager.IReceiveListener{
    /**
     * Read in initView as the sender's address for connectSender, so it has to be assigned before
     * that runs.
     */
    public String serverIp;


    private ReceiveListener listener;
    /**
     * Created in initView. Files are appended to it, while a contact batch replaces what it holds.
     */
    private List<ChildBean> mChildBeans;
    /**
     * Type code saved with the record: 5 image, 6 video, 7 audio, 8 APK, 9 contacts. It is set by
     * the latest item, and a file of any other type keeps the previous value.
     */
    private int mCurrentType;
    /**
     * Set once all items are counted. Until then the dismiss override ignores every call.
     */
    public boolean hasSuccess;

    @Override
    public void onCompleteCount(int totalCount, int completedCount) {
        // Progress is the number of finished items against the maximum from
        // onGetTotalReceiveCount; for example, 3 of 5 fills the bar to 60%.
        mDataBinding.progressBar.setProgress(completedCount);
        if (totalCount == completedCount) {
            // hasSuccess must be set before dismiss, or the override would ignore the call.
            hasSuccess = true;
            dismiss();

            // The record is added before the listener is notified.
            addReceiverData();

            if (listener != null) {
                listener.onSuccess();
            }
        }
    }

    private void addReceiverData() {
        // With no items, for example when no received file could be read, no record is saved.
        if (!CollectionUtil.isEmpty(mChildBeans)) {
            long fileSize = 0;
            for (ChildBean child : mChildBeans) {
                fileSize += FileInfoUtil.getFileLength(child.getPath());
            }
            SendBean bean = new SendBean();
            bean.setType(mCurrentType);
            bean.setCreateTime(DateFormatUtil.format(System.currentTimeMillis(), "yyyy/MM/dd HH:mm:ss"));
            // The description joins the item count, a string resource and the summed size as
            // formatted by FileSizeUtil; for 3 items the text starts with 3.
            bean.setDesc(mChildBeans.size() + getContext().getString(R.string.file_size_text) + FileSizeUtil.formatSize(fileSize, 0));
            bean.setBeans(mChildBeans);
            new ReceiveRecordStore().add(bean);
        }
    }

    @Override
    public void onReceivedTransferable(@NonNull Transferable transferable) {
        TransferableType transferType = transferable.getTransferType();

        if (transferType == TransferableType.FILE) { //接收到的是单独的文件
            FileInfo fileInfo = (FileInfo) transferable;
            FileType fileType = fileInfo.getFileType();
            if (fileType == FileType.IMAGE) {
                mCurrentType = 5;
            } else if (fileType == FileType.VIDEO) {
                mCurrentType = 6;
            } else if (fileType == FileType.AUDIO) {
                mCurrentType = 7;
            } else if (fileType == FileType.APK) {
                mCurrentType = 8;
            }

            // The sender supplies a URI string. A URI that maps to a local file is used directly;
            // otherwise its content is copied into the cache below.
            Uri uri = Uri.parse(fileInfo.getUriStr());
            File file = null;
            if (uri != null) {
                file = FileUriUtil.uriToFile(uri);
                if (file == null) {
                    // the uri has no direct file, copy its content into the cache dir
                    Log.d("UriUtils", "copyUri2Cache() called");
                    InputStream is = null;
                    try {
                        is = Utils.getApp().getContentResolver().openInputStream(uri);
                        // The cache copy is named by the current time in milliseconds.
                        file = new File(Utils.getApp().getCacheDir(), "" + System.currentTimeMillis());
                        FileIoUtil.writeFromStream(file.getAbsolutePath(), is);
                    } catch (FileNotFoundException e) {
                        // Only FileNotFoundException from opening the content is caught, and it
                        // clears file.
                        e.printStackTrace();
                        file = null;
                    } finally {
                        if (is != null) {
                            try {
                                // The stream is closed whether the copy succeeded or not.
                                is.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            // An item whose content can't be opened is left out of the record.
            if (file != null) {
                mChildBeans.add(new ChildBean(file.getPath()));
            }
        } else if (transferType == TransferableType.CONTACT) { //接收到的是联系人
            TfContactInfo contactInfo = (TfContactInfo) transferable;
            List<ContactInfo> contactInfoList = contactInfo.getContactInfoList();

            // Clearing first means files received before a contact batch are left out of the saved
            // record.
            mChildBeans.clear();
            mCurrentType = 9;
            for (ContactInfo info : contactInfoList) {
                // Each contact becomes one item holding its name and phone.
                mChildBeans.add(new ChildBean(info.getName(), info.getPhone()));
            }
        }
    }

    public ReceiverProgressDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        // Closing is blocked until every item has been received; after that the normal dismiss
        // runs.
        if (hasSuccess) {
            super.dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_progress_style;
    }

    @Override
    public void initView(View root) {
        mChildBeans = new ArrayList<>();
        mDataBinding.tvTips.setText(getContext().getString(R.string.file_receive_tips));

        // The listener is registered before connectSender so callbacks caused by the connection
        // reach this dialog.
        TransferableReceiveManager manager = TransferableReceiveManager.getInstance();
        manager.setListener(this);
        manager.connectSender(serverIp);
    }

    @Override
    public void onGetTotalReceiveCount(int count) {
        // The sender's total becomes the maximum that onCompleteCount's progress is measured
        // against.
        mDataBinding.progressBar.setMax(count);
    }

    public void setListener(ReceiveListener listener) {
        this.listener = listener;
    }

    public interface ReceiveListener {
        /**
         * onSuccess has an empty default, so implementers may leave it out.
         */
        default void onSuccess() {
        }
    }
}
