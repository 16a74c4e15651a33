/*
 * Shows one chosen image and, when the recognise button is tapped, runs one of four recognitions
 * on it: plant, animal, bank card or business licence, picked by the enter type. start() puts the
 * type and path into the intent, initView reads them and builds mImgUri, and initData loads the
 * picture. A tap on ivRec goes to recImgResult, which makes a UserSysEventProxy pay-event call
 * with a callback object built from this activity and a small index. The public static methods at
 * the bottom forward to the private handlers, which send mImgUri to the matching ApiManager call.
 * On a usable result the matching result activity gets its static fields set and is then started.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAlbumDetailBinding;

import java.util.List;

import callback.ApiResultCallback;
import stark.common.apis.ApiManager;
import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgPlantRet;
import stark.common.apis.base.OcrBankCardRet;
import stark.common.apis.base.OcrBusinessLicenseRet;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

import support.PayCallbackOne;
import support.PayCallbackTwo;
import util.FileUriUtil;
import util.FileInfoUtil;

import milazo.whbc.kschtr.R;

public class AlbumDetailActivity extends BaseAc<ActivityAlbumDetailBinding> {

    /**
     * Chooses the recognition in recImgResult: 1 plant, 2 animal, 3 bank card, 4 business licence.
     * The -1 default means the intent had no "type" extra.
     */
    private int mEnterType;
    /**
     * Copied into each result activity's static sImgPath so the result screen can show the same
     * picture.
     */
    private String mImgPath;
    /**
     * Built once in initView from mImgPath, so every recognition request uploads the same file
     * Uri.
     */
    private Uri mImgUri;

    /**
     * The loading dialog is dismissed and the message is shown on both success and failure.
     * AnimResultActivity opens only for a non-empty list, because it reads element 0. Its static
     * fields are set before startActivity because it reads them in initData.
     */
    private void identifyAnimal(Uri tempUri) {
        showDialog(getString(R.string.identify_ing_tips));
        ApiManager.imgApi().identifyAnimal(this, tempUri, new ApiResultCallback<List<ImgAnimalRet>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<ImgAnimalRet> rets) {
                dismissDialog();
                ToastUtils.showShort(msg);
                if (rets != null && rets.size() != 0) {
                    AnimResultActivity.sAnimRets = rets;
                    AnimResultActivity.sImgPath = mImgPath;
                    startActivity(AnimResultActivity.class);
                }
            }
        });
    }

    /**
     * Unlike the list-based recognitions, a single non-null result object is enough to open the
     * result screen.
     */
    private void identifyBusinessLicense(Uri tempUri) {
        showDialog(getString(R.string.identify_ing_tips));
        ApiManager.ocrApi().identifyBusinessLicense(this, tempUri, new ApiResultCallback<OcrBusinessLicenseRet>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable OcrBusinessLicenseRet ret) {
                dismissDialog();
                ToastUtils.showShort(msg);
                if (ret != null) {
                    BusinessLicenseResultActivity.sBusinessLicenseRet = ret;
                    BusinessLicenseResultActivity.sImgPath = mImgPath;
                    startActivity(BusinessLicenseResultActivity.class);
                }
            }
        });
    }

    /**
     * Stores the OCR result and image path in BankCardResultActivity's static fields before
     * opening it.
     */
    private void identifyBankCard(Uri tempUri) {
        showDialog(getString(R.string.identify_ing_tips));
        ApiManager.ocrApi().identifyBankCard(this, tempUri, new ApiResultCallback<OcrBankCardRet>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable OcrBankCardRet ret) {
                dismissDialog();
                ToastUtils.showShort(msg);
                if (ret != null) {
                    BankCardResultActivity.sOcrBankCardRet = ret;
                    BankCardResultActivity.sImgPath = mImgPath;
                    startActivity(BankCardResultActivity.class);
                }
            }
        });
    }

    /**
     * A null or empty list only shows the toast and keeps the user on this screen.
     */
    private void identifyPlant(Uri tempUri) {
        showDialog(getString(R.string.identify_ing_tips));
        ApiManager.imgApi().identifyPlant(this, tempUri, new ApiResultCallback<List<ImgPlantRet>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<ImgPlantRet> rets) {
                dismissDialog();
                ToastUtils.showShort(msg);
                if (rets != null && rets.size() != 0) {
                    PlantResultActivity.sPlantRets = rets;
                    PlantResultActivity.sImgPath = mImgPath;
                    startActivity(PlantResultActivity.class);
                }
            }
        });
    }

    /**
     * Reached through plantPayOk; starts plant recognition on the stored Uri.
     */
    private void onPlantPayOk(boolean isOk) {
        identifyPlant(mImgUri);
    }

    private void onAnimalPayOk(boolean isOk) {
        identifyAnimal(mImgUri);
    }

    private void onIdCardPayOk(boolean isOk) {
        identifyBankCard(mImgUri);
    }

    private void onBusinessLicensePayOk(boolean isOk) {
        identifyBusinessLicense(mImgUri);
    }

    /**
     * Each case passes a per-feature name and a free-use count of 2 to the pay event. The callback
     * pairs are PayCallbackOne with index 0 or 1 and PayCallbackTwo with index 0 or 1. Any other
     * enter type does nothing.
     */
    private void recImgResult(int enterType) {
        switch (enterType) {
            case 1: {
                //识别植物
                UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "plant", 2, new PayCallbackOne(this, 0));
                break;
            }
            case 2: {
                //识别动物
                UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "anim", 2, new PayCallbackTwo(this, 0));
                break;
            }
            case 3: {
                //识别银行卡
                UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "bank", 2, new PayCallbackOne(this, 1));
                break;
            }
            case 4: {
                //识别营业执照
                UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "business", 2, new PayCallbackTwo(this, 1));
                break;
            }
        }
    }

    /**
     * The "type" and "path" extra keys must stay the same as the ones initView reads.
     */
    public static void start(Context context, int enterType, String imgPath) {
        Intent intent = IntentUtil.getIntent(context, AlbumDetailActivity.class);
        intent.putExtra("type", enterType);
        intent.putExtra("path", imgPath);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        Glide.with(this).load(mImgPath).into(mDataBinding.imgView);
    }

    @Override
    public void initView() {
        // Both extras are read here in initView, before initData uses mImgPath to load the image.
        mEnterType = getIntent().getIntExtra("type", -1);
        mImgPath = getIntent().getStringExtra("path");
        if (mEnterType == -1 || TextUtils.isEmpty(mImgPath)) {
            onBackPressed();
        }
        // The file and Uri are derived from the path once, so all four recognitions share them.
        mImgUri = FileUriUtil.getUri(FileInfoUtil.getFile(mImgPath));
        mDataBinding.backView.setOnClickListener(this);
        mDataBinding.recView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any id is checked. Ids other than ivBack go to the
        // base class handling.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Only the recognise button reacts. Its type-based routing lives in recImgResult.
        if (v.getId() == R.id.ivRec) {
            recImgResult(mEnterType);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_album_detail;
    }

    /**
     * These static entry points take the activity instance and forward to its private handlers,
     * which keep the recognition logic private.
     */
    public static void plantPayOk(AlbumDetailActivity ac, boolean isOk) {
        ac.onPlantPayOk(isOk);
    }

    public static void animalPayOk(AlbumDetailActivity ac, boolean isOk) {
        ac.onAnimalPayOk(isOk);
    }

    public static void idCardPayOk(AlbumDetailActivity ac, boolean isOk) {
        ac.onIdCardPayOk(isOk);
    }

    public static void businessLicensePayOk(AlbumDetailActivity ac, boolean isOk) {
        ac.onBusinessLicensePayOk(isOk);
    }
}
