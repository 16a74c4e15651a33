/*
 * Lists the installed non-system apps by package name and lets the user pick apps to send.
 * Selection is tracked in two parallel lists: the selected ApkBeans, and ChildBeans keyed by
 * package name. Tapping send first runs a pay event. With a non-empty selection it then runs a
 * free-use check that counts apps sent so far in AppPrefs. Once that passes, onClickCallback saves
 * a send record, hands the selected APK files to TransferableSendManager and opens GetQrActivity.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.apkextract.lib.model.AeUtil;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import collection.CollectionUtil;
import flc.ast.BaseAc;
import flc.ast.adapter.ApkAdapter;
import flc.ast.bean.ApkBean;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.databinding.ActivityAppBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pref.AppPrefs;
import stark.common.basic.constant.FileType;
import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import record.SendRecordStore;
import display.SelectedFilesText;
import util.DateFormatUtil;
import util.FileSizeUtil;
import util.FileInfoUtil;

import milazo.whbc.kschtr.R;

public class AppActivity extends BaseAc<ActivityAppBinding> {

    /**
     * The action of the next select-all tap, not the current state. True means the next tap
     * selects everything; false means it clears. initView starts it as true, and hasSelectAllFile
     * resets it after single-item taps.
     */
    private boolean mSelectAll;
    private ApkAdapter mApkAdapter;
    /**
     * Kept in step with mChildBeans. Both are changed together in addOrDelApkBean and
     * selectAllOrNotApk.
     */
    private List<ApkBean> mSelApkBeans = new ArrayList<>();
    /**
     * Each ChildBean holds a package name as its path. It is stored in the send record and used to
     * find the APK size.
     */
    private List<ChildBean> mChildBeans = new ArrayList<>();

    /**
     * Sums the installed APK sizes found through AppUtils.getAppPath for each package. The summary
     * is the app count, a label and the formatted total, saved as a type 8 record with the current
     * time. Nothing is saved when no app is selected.
     */
    private void addSendRecordData() {
        if (!CollectionUtil.isEmpty(mChildBeans)) {
            long total = 0;
            for (ChildBean child : mChildBeans) {
                total += FileInfoUtil.getFileLength(AppUtils.getAppPath(child.getPath()));
            }
            SendBean sendBean = new SendBean();
            sendBean.setType(8);
            sendBean.setCreateTime(DateFormatUtil.format(System.currentTimeMillis(), "yyyy/MM/dd HH:mm"));
            sendBean.setDesc(mChildBeans.size() + getString(R.string.file_size_text) + FileSizeUtil.formatSize(total, 0));
            sendBean.setBeans(mChildBeans);
            new SendRecordStore().add(sendBean);
        }
    }

    /**
     * For each selected package, the app's name plus ".apk" becomes the file name. The installed
     * package file provides the Uri (through AeUtil.file2Uri) and the byte size sent to the
     * receiver.
     */
    private static List<Transferable> convert(List<ApkBean> apkBeans) {
        List<Transferable> data = new ArrayList<>();
        for (ApkBean apkBean : apkBeans) {
            AppUtils.AppInfo apkFileInfo = AppUtils.getAppInfo(apkBean.pkgName);
            FileInfo fileInfo = new FileInfo();
            fileInfo.setFileName(apkFileInfo.getName() + ".apk");
            fileInfo.setFileType(FileType.APK);
            File file = new File(apkFileInfo.getPackagePath());
            fileInfo.setUriStr(AeUtil.file2Uri(file).toString());
            fileInfo.setSize(file.length());
            data.add(fileInfo);
        }
        return data;
    }

    /**
     * Called after the bean's flag has already been toggled. The contains check stops a bean from
     * being added twice. Removal uses an Iterator so every ChildBean with that package name can be
     * removed during the loop. The send button text is rebuilt from the selection in both cases.
     */
    private void addOrDelApkBean(ApkBean apkBean) {
        if (apkBean.isSelected()) {
            if (!mSelApkBeans.contains(apkBean)) {
                mSelApkBeans.add(apkBean);
                ChildBean childBean = new ChildBean(apkBean.pkgName);
                mChildBeans.add(childBean);
            }
        } else {
            mSelApkBeans.remove(apkBean);
            Iterator<ChildBean> iterator = mChildBeans.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getPath().equals(apkBean.pkgName)) {
                    iterator.remove();
                }
            }
        }
        SelectedFilesText.fill(mSelApkBeans, new StringBuilder().append(getString(R.string.transfer_text)), "", mDataBinding.sendView);
    }

    /**
     * Any unselected app turns the select-all icon off and makes the next tap select all.
     * Otherwise the icon is on and the next tap clears. For example, with 3 apps and 2 selected,
     * hasUnselected is true. An empty list counts as all selected.
     */
    private void hasSelectAllFile() {
        boolean hasUnselected = false;
        List<ApkBean> apkDataList = mApkAdapter.getData();
        for (ApkBean apkBean : apkDataList) {
            if (!apkBean.isSelected()) {
                hasUnselected = true;
            }
        }
        if (hasUnselected) {
            mSelectAll = true;
            mDataBinding.selectAllView.setSelected(false);
        } else {
            mSelectAll = false;
            mDataBinding.selectAllView.setSelected(true);
        }
    }

    /**
     * Only package names are loaded in the background; each becomes a fresh, unselected ApkBean.
     * lastIndex is the last position, for example 4 for 5 packages.
     */
    private void loadApks() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                emitter.onNext(AeUtil.getNoSystemInstalledPackageNames());
            }

            @Override
            public void accept(List<String> pkgNames) {
                if (!CollectionUtil.isEmpty(pkgNames)) {
                    mDataBinding.listView.setVisibility(View.VISIBLE);
                    mDataBinding.emptyView.setVisibility(View.GONE);
                    List<ApkBean> apkBeans = new ArrayList<>();
                    for (String pkg : pkgNames) {
                        ApkBean apkBean = new ApkBean();
                        apkBean.pkgName = pkg;
                        apkBeans.add(apkBean);
                    }
                    mApkAdapter.lastIndex = pkgNames.size() - 1;
                    mApkAdapter.setList(apkBeans);
                } else {
                    mDataBinding.listView.setVisibility(View.GONE);
                    mDataBinding.emptyView.setVisibility(View.VISIBLE);
                }
                dismissDialog(1000L);
            }
        });
    }

    /**
     * Both lists are cleared first, so selecting all rebuilds them without duplicates and clearing
     * leaves them empty. notifyDataSetChanged redraws every row because every flag may have
     * changed.
     */
    private void selectAllOrNotApk(boolean isAllSelected) {
        mSelApkBeans.clear();
        mChildBeans.clear();
        if (isAllSelected) {
            for (ApkBean apkBean : mApkAdapter.getData()) {
                if (!apkBean.isSelected()) {
                    apkBean.setSelected(true);
                }
                mSelApkBeans.add(apkBean);
                ChildBean childBean = new ChildBean(apkBean.pkgName);
                mChildBeans.add(childBean);
            }
        } else {
            for (ApkBean apkBean : mApkAdapter.getData()) {
                if (apkBean.isSelected()) {
                    apkBean.setSelected(false);
                }
            }
        }
        mDataBinding.selectAllView.setSelected(isAllSelected);
        mApkAdapter.notifyDataSetChanged();
        SelectedFilesText.fill(mSelApkBeans, new StringBuilder().append(getString(R.string.transfer_text)), "", mDataBinding.sendView);
    }

    @Override
    public void initData() {
        loadApks();
    }

    @Override
    public void initView() {
        mSelectAll = true;
        mDataBinding.backView.setOnClickListener(this);
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
        mApkAdapter = new ApkAdapter();
        mDataBinding.listView.setAdapter(mApkAdapter);
        mApkAdapter.setOnItemClickListener(this);
        mDataBinding.selectAllLayout.setOnClickListener(this);
        // A custom listener replaces the shared click handling for the send button, so the send
        // runs only after the pay checks.
        mDataBinding.sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSysEventProxy.getInstance().payEvent(AppActivity.this, new IUserSysEvent.IPayEventCallback() {
                    @Override
                    public void onPayOk(boolean isMember) {
                        // The free-use check runs only with something selected; otherwise only a
                        // hint is shown.
                        if (!CollectionUtil.isEmpty(mSelApkBeans)) {
                            UserSysEventProxy.getInstance().payEventWithFreeNum(AppActivity.this, "app", 1, new IUserSysEvent.IPayEventFreeNumCallback() {
                                @Override
                                public boolean hasRemainFreeNum(int freeNum) {
                                    // Passes when the stored total plus the current selection fits
                                    // the free count, for example 3 + 2 <= 5.
                                    int sendNum = AppPrefs.instance.prefs.getInt("key_send_apk_total_num", 0);
                                    return (sendNum + mSelApkBeans.size()) <= freeNum;
                                }

                                @Override
                                public void onPayOk(boolean isMember) {
                                    // Adds this selection to the stored total before sending, so
                                    // later checks count these apps.
                                    int sendNum = AppPrefs.instance.prefs.getInt("key_send_apk_total_num", 0);
                                    sendNum += mSelApkBeans.size();
                                    AppPrefs.instance.prefs.edit().putInt("key_send_apk_total_num", sendNum).apply();
                                    //再走一次之前的步骤
                                    onClickCallback(mDataBinding.sendView);
                                }
                            });
                        } else {
                            ToastUtils.showShort(R.string.no_choose_transfer_file_tips);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.tvBack) {
            onBackPressed();
        } else if (id == R.id.llSelAll) {
            // Select-all works only when apps are listed. mSelectAll is flipped before calling
            // selectAllOrNotApk, so the next tap does the opposite.
            if (!CollectionUtil.isEmpty(mApkAdapter.getData())) {
                if (mSelectAll) {
                    mSelectAll = false;
                    selectAllOrNotApk(true);
                } else {
                    mSelectAll = true;
                    selectAllOrNotApk(false);
                }
            } else {
                ToastUtils.showShort(getString(R.string.no_data_modify_hint));
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // The record is saved before the transferables are set and the QR screen opens, so it
        // holds the selection as sent.
        if (v.getId() == R.id.tvSend) {
            addSendRecordData();
            TransferableSendManager.getInstance().setTransferables(convert(mSelApkBeans));
            startActivity(GetQrActivity.class);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_app;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The flag is toggled before addOrDelApkBean because that method reads it to decide
        // between adding and removing. The select-all state is recomputed afterwards from the
        // updated flags.
        ApkBean apkBean = mApkAdapter.getItem(position);
        apkBean.setSelected(!apkBean.isSelected());
        mApkAdapter.notifyItemChanged(position);
        addOrDelApkBean(apkBean);
        hasSelectAllFile();
    }
}
