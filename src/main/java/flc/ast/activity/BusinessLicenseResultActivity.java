/*
 * Shows a recognised business licence: the scanned image and ten text fields, and copies all ten
 * to the clipboard as labelled lines. The result and image path come in static fields that the
 * caller sets before starting the activity. Every value passes through TextUtil.toText both for
 * display and for copying, so screen and clipboard show the same text.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityBusinessLicenseResultBinding;

import stark.common.apis.base.OcrBusinessLicenseRet;
import stark.common.basic.utils.FastClickUtil;

import util.ClipboardUtil;
import util.TextUtil;

import milazo.whbc.kschtr.R;

public class BusinessLicenseResultActivity extends BaseAc<ActivityBusinessLicenseResultBinding> {

    /**
     * Each entry of words_result holds its recognised text in a words field; this object is read
     * in initData and onClick.
     */
    public static OcrBusinessLicenseRet sBusinessLicenseRet;
    public static String sImgPath;

    @Override
    public int onCreate() {
        return R.layout.activity_business_license_result;
    }

    @Override
    public void initView() {
        mDataBinding.tvBack.setOnClickListener(this);
        // If these views' layouts use marquee ellipsizing, a TextView only scrolls its text while
        // selected; tvFanc, which shows the business scope, is not marked here.
        mDataBinding.tvNickname.setSelected(true);
        mDataBinding.tvJob.setSelected(true);
        mDataBinding.tvLevel.setSelected(true);
        mDataBinding.tvFinance.setSelected(true);
        mDataBinding.tvStartTime.setSelected(true);
        mDataBinding.tvEnd.setSelected(true);
        mDataBinding.tvLive.setSelected(true);
        mDataBinding.tvSocialCredit.setSelected(true);
        mDataBinding.tvIdCode.setSelected(true);
        mDataBinding.ivCopy.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(this).load(sImgPath).into(mDataBinding.ivIcon);
        // View names do not match the fields they show: tvJob shows type, tvLevel legalPerson,
        // tvFinance registeredCapital, tvEnd dateOfEstablishment, tvLive address and tvFanc
        // businessScope.
        mDataBinding.tvNickname.setText(TextUtil.toText(sBusinessLicenseRet.words_result.companyName.words));
        mDataBinding.tvJob.setText(TextUtil.toText(sBusinessLicenseRet.words_result.type.words));
        mDataBinding.tvLevel.setText(TextUtil.toText(sBusinessLicenseRet.words_result.legalPerson.words));
        mDataBinding.tvFinance.setText(TextUtil.toText(sBusinessLicenseRet.words_result.registeredCapital.words));
        mDataBinding.tvStartTime.setText(TextUtil.toText(sBusinessLicenseRet.words_result.validStartDate.words));
        mDataBinding.tvEnd.setText(TextUtil.toText(sBusinessLicenseRet.words_result.dateOfEstablishment.words));
        mDataBinding.tvLive.setText(TextUtil.toText(sBusinessLicenseRet.words_result.address.words));
        mDataBinding.tvFanc.setText(TextUtil.toText(sBusinessLicenseRet.words_result.businessScope.words));
        mDataBinding.tvSocialCredit.setText(TextUtil.toText(sBusinessLicenseRet.words_result.socialCode.words));
        mDataBinding.tvIdCode.setText(TextUtil.toText(sBusinessLicenseRet.words_result.idNumber.words));

    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tvBack:
                onBackPressed();
                break;
            case R.id.ivCopy:
                // Builds ten lines in the same order as the screen, each a string-resource label
                // followed by its value, joined by newlines with none after the last; a field
                // added to initData needs a matching line here.
                ClipboardUtil.copyText(getString(R.string.nickname_text) + TextUtil.toText(sBusinessLicenseRet.words_result.companyName.words) + "\n" +
                        getString(R.string.classify_text) + TextUtil.toText(sBusinessLicenseRet.words_result.type.words) + "\n" +
                        getString(R.string.layer_text) + TextUtil.toText(sBusinessLicenseRet.words_result.legalPerson.words) + "\n" +
                        getString(R.string.register_finance_text) + TextUtil.toText(sBusinessLicenseRet.words_result.registeredCapital.words) + "\n" +
                        getString(R.string.start_time) + TextUtil.toText(sBusinessLicenseRet.words_result.validStartDate.words) + "\n" +
                        getString(R.string.ex_text) + TextUtil.toText(sBusinessLicenseRet.words_result.dateOfEstablishment.words) + "\n" +
                        getString(R.string.live_text) + TextUtil.toText(sBusinessLicenseRet.words_result.address.words) + "\n" +
                        getString(R.string.fanc_text) + TextUtil.toText(sBusinessLicenseRet.words_result.businessScope.words) + "\n" +
                        getString(R.string.social_credit_code) + TextUtil.toText(sBusinessLicenseRet.words_result.socialCode.words) + "\n" +
                        getString(R.string.id_code_text) + TextUtil.toText(sBusinessLicenseRet.words_result.idNumber.words));
                ToastUtils.showShort(R.string.copy_success_tips);
                break;
            default:
                super.onClick(v);
                break;
        }
    }
}
