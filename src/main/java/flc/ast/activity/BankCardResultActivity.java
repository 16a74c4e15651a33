/*
 * Shows a recognised bank card: bank name, card number and the scanned image, and copies name and
 * number to the clipboard. The result and image path come in static fields that the caller must
 * set before starting the activity, as initData reads them directly.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityBankCardResultBinding;

import stark.common.apis.base.OcrBankCardRet;
import stark.common.basic.utils.FastClickUtil;

import util.ClipboardUtil;

import milazo.whbc.kschtr.R;

public class BankCardResultActivity extends BaseAc<ActivityBankCardResultBinding> {

    /**
     * Set by the launching code; read in initData and again when copying.
     */
    public static OcrBankCardRet sOcrBankCardRet;
    public static String sImgPath;

    @Override
    public int onCreate() {
        return R.layout.activity_bank_card_result;
    }

    @Override
    public void initView() {
        mDataBinding.tvBack.setOnClickListener(this);
        mDataBinding.ivCopy.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.tvBank.setText(sOcrBankCardRet.bank_name);
        mDataBinding.tvNum.setText(sOcrBankCardRet.bank_card_number);
        Glide.with(this).load(sImgPath).into(mDataBinding.ivIcon);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tvBack:
                onBackPressed();
                break;
            case R.id.ivCopy:
                // The copied text is two lines: the bank-name label and name, a newline, then the
                // card-number label and number.
                ClipboardUtil.copyText(getString(R.string.bank_name_text) + sOcrBankCardRet.bank_name + "\n" + getString(R.string.card_num_text) + sOcrBankCardRet.bank_card_number);
                ToastUtils.showShort(R.string.copy_success_tips);
                break;
            default:
                super.onClick(v);
                break;
        }
    }
}
