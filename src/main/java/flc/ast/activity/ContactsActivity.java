/*
 * Lets the user pick device contacts and send them by QR-code transfer. getContactsData loads all
 * contacts on a background callback, drops any without a name or phone, and fills ContactsAdapter.
 * Taps and the select-all row keep each item's selected flag and the shared mSelList in step, and
 * mClickAll records which way the next select-all press goes. The send button runs a
 * pay/free-count check; on success, onClickCallback copies the selection into one TfContactInfo,
 * stores a send record, hands the transferable to TransferableSendManager and opens GetQrActivity.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.adapter.ContactsAdapter;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.databinding.ActivityContactsBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import display.SelectedFilesText;

import collection.CollectionUtil;

import record.SendRecordStore;

import pref.AppPrefs;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.ContactUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import util.DateFormatUtil;
import util.FileInfoUtil;
import util.FileSizeUtil;

import milazo.whbc.kschtr.R;

public class ContactsActivity extends BaseAc<ActivityContactsBinding> {

    /**
     * Contacts currently chosen for sending; created in initView, so initView must run before any
     * click handler.
     */
    private List<ContactInfo> mSelList;
    private ContactsAdapter mContactsAdapter;
    /**
     * True when the next select-all press should select everything, false when it should clear
     * everything.
     */
    private boolean mClickAll;

    /**
     * Name/phone pairs for the send record of the current send; rebuilt on every send.
     */
    private List<ChildBean> mChildBeans = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_contacts;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Flips the item's own flag first; mSelList is then toggled separately by an equals match,
        // so membership follows the list contents rather than the flag.
        mContactsAdapter.getItem(position).setSelected(!mContactsAdapter.getItem(position).isSelected());
        mContactsAdapter.notifyDataSetChanged();
        if (!CollectionUtil.isEmpty(mSelList)) {
            boolean isExist = false;
            for (ContactInfo contact : mSelList) {
                if (mContactsAdapter.getItem(position).equals(contact)) {
                    isExist = true;
                }
            }
            if (isExist) {
                mSelList.remove(mContactsAdapter.getItem(position));
            } else {
                mSelList.add(mContactsAdapter.getItem(position));
            }
        } else {
            mSelList.add(mContactsAdapter.getItem(position));
        }
        // Passes the selection and the transfer prefix text to SelectedFilesText.fill for the send
        // button tvSend.
        SelectedFilesText.fill(mSelList, new StringBuilder().append(getString(R.string.transfer_text)), "", mDataBinding.tvSend);
        // Syncs the select-all icon and mClickAll after a single tap.
        hasSelectAll();
    }

    @Override
    public void initView() {
        mSelList = new ArrayList<>();
        mClickAll = true;
        mDataBinding.tvBack.setOnClickListener(this);
        mContactsAdapter = new ContactsAdapter();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvList.setAdapter(mContactsAdapter);
        mContactsAdapter.setOnItemClickListener(this);
        mDataBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CollectionUtil.isEmpty(mSelList)) {
                    ToastUtils.showShort(R.string.no_choose_transfer_file_tips);
                } else {
                    // hasRemainFreeNum compares the stored count plus this selection against 3.
                    // Example: 2 stored plus 1 selected gives 3, which is allowed; 2 stored plus 2
                    // selected gives 4, which is not. onPayOk adds the selection size and
                    // continues the send.
                    UserSysEventProxy.getInstance().payEventWithFreeNum(ContactsActivity.this, "contacts", 1, new IUserSysEvent.IPayEventFreeNumCallback() {
                        @Override
                        public void onPayOk(boolean hasPaid) {
                            // The counter grows by the number of contacts sent, not by the number
                            // of sends.
                            int totalNum = AppPrefs.instance.prefs.getInt("key_send_contacts_total_num", 0);
                            int newTotal = totalNum + mSelList.size();
                            AppPrefs.instance.prefs.edit().putInt("key_send_contacts_total_num", newTotal).apply();
                            // Reuses the tvSend branch of onClickCallback to build and start the
                            // transfer.
                            onClickCallback(mDataBinding.tvSend);
                        }

                        @Override
                        public boolean hasRemainFreeNum(int total) {
                            int totalNum = AppPrefs.instance.prefs.getInt("key_send_contacts_total_num", 0);
                            int newTotal = totalNum + mSelList.size();
                            return newTotal <= 3;
                        }
                    });
                }
            }
        });
        mDataBinding.llSelAll.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getContactsData();
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeat clicks.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.tvBack) {
            onBackPressed();
        } else if (id == R.id.llSelAll) {
            if (CollectionUtil.isEmpty(mContactsAdapter.getData())) {
                ToastUtils.showShort(R.string.no_data_modify_tip);
                return;
            }
            // Cleared first so the select branch rebuilds the list from the adapter data and the
            // deselect branch leaves it empty.
            mSelList.clear();
            if (mClickAll) {
                mClickAll = false;
                for (ContactInfo contact : mContactsAdapter.getData()) {
                    if (!contact.isSelected()) {
                        contact.setSelected(true);
                    }
                    mSelList.add(contact);
                }
                mContactsAdapter.notifyDataSetChanged();
                mDataBinding.ivSelectAll.setSelected(true);
            } else {
                mClickAll = true;
                for (ContactInfo contact : mContactsAdapter.getData()) {
                    if (contact.isSelected()) {
                        contact.setSelected(false);
                    }
                }
                mContactsAdapter.notifyDataSetChanged();
                mDataBinding.ivSelectAll.setSelected(false);
            }
            SelectedFilesText.fill(mSelList, new StringBuilder().append(getString(R.string.transfer_text)), "", mDataBinding.tvSend);
        } else {
            super.onClick(v);
        }
    }

    /**
     * Shows a loading dialog, reads every contact in doBackground, then filters the list and shows
     * it in accept, or shows the empty view.
     */
    private void getContactsData() {
        showDialog(getString(R.string.load_ing_text));
        RxUtil.create(new RxUtil.Callback<List<ContactInfo>>() {
            @Override
            public void accept(List<ContactInfo> list) {
                if (list == null || list.size() == 0) {
                    mDataBinding.tvNotData.setVisibility(View.VISIBLE);
                    mDataBinding.rvList.setVisibility(View.GONE);
                } else {
                    // Removes entries in place; i-- makes the element that shifted into slot i get
                    // checked too. Example: [noName, noPhone, ok] removes index 0, rechecks index
                    // 0 (noPhone), removes it, and keeps ok.
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.isEmpty(list.get(i).getName()) || TextUtils.isEmpty(list.get(i).getPhone())) {
                            list.remove(i);
                            i--;
                        }
                    }
                    if (!CollectionUtil.isEmpty(list)) {
                        mDataBinding.tvNotData.setVisibility(View.GONE);
                        mDataBinding.rvList.setVisibility(View.VISIBLE);
                        // Tells the adapter the position of the last row after filtering.
                        mContactsAdapter.lastIndex = list.size() - 1;
                        mContactsAdapter.setNewInstance(list);
                        mContactsAdapter.notifyDataSetChanged();
                    } else {
                        mDataBinding.tvNotData.setVisibility(View.VISIBLE);
                        mDataBinding.rvList.setVisibility(View.GONE);
                    }
                }
                dismissDialog(1000L);
            }

            // Only the lint warning is suppressed; no permission check happens in this method.
            @SuppressLint("MissingPermission")
            @Override
            public void doBackground(@NonNull ObservableEmitter<List<ContactInfo>> emitter) {
                emitter.onNext(ContactUtil.getAllContact());
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSend) {
            // Cleared so the record holds only this send's contacts.
            mChildBeans.clear();
            List<ContactInfo> contacts = new ArrayList<>();
            List<Transferable> selFiles = new ArrayList<>();
            for (ContactInfo sel : mSelList) {
                // Fresh ContactInfo objects carry only name and phone, leaving the adapter's
                // objects and their selected flags untouched.
                ContactInfo contactInfo = new ContactInfo();
                contactInfo.setName(sel.getName());
                contactInfo.setPhone(sel.getPhone());

                contacts.add(contactInfo);
                ChildBean childBean = new ChildBean(sel.getName(), sel.getPhone());
                mChildBeans.add(childBean);
            }
            // All selected contacts travel as a single transferable.
            selFiles.add(new TfContactInfo(contacts));

            addSendRecordData();

            TransferableSendManager.getInstance().setTransferables(selFiles);
            startActivity(GetQrActivity.class);
        }
    }

    /**
     * Sums getFileLength over each child's path, then stores a record of type 9 with a timestamp
     * and a description made of the count, a label and the formatted size. Nothing is stored when
     * there are no children.
     */
    private void addSendRecordData() {
        if (!CollectionUtil.isEmpty(mChildBeans)) {
            long totalSize = 0L;
            for (ChildBean childBean : mChildBeans) {
                totalSize += FileInfoUtil.getFileLength(childBean.getPath());
            }

            SendBean sendBean = new SendBean();
            sendBean.setType(9);
            sendBean.setCreateTime(DateFormatUtil.format(System.currentTimeMillis(), "yyyy/MM/dd HH:mm:ss"));
            sendBean.setDesc(mChildBeans.size() + getString(R.string.file_size_text) + FileSizeUtil.formatSize(totalSize, 0));
            sendBean.setBeans(mChildBeans);

            new SendRecordStore().add(sendBean);
        }
    }

    /**
     * Any unselected item lights the icon off and sets mClickAll so the next press selects all. An
     * empty adapter leaves hasUnselected false, so the icon shows as selected.
     */
    private void hasSelectAll() {
        boolean hasUnselected = false;
        for (ContactInfo contact : mContactsAdapter.getData()) {
            if (!contact.isSelected()) {
                hasUnselected = true;
            }
        }
        mDataBinding.ivSelectAll.setSelected(!hasUnselected);
        mClickAll = hasUnselected;
    }
}
