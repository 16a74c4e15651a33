/*
 * Takes a photo with the camera preview, or goes to the album picker, and sends the image to one
 * of four recognition services chosen by the "type" extra. initCameraView ties the camera to the
 * activity lifecycle and routes each captured picture to shotSuccessResult. That method saves the
 * picture as a PNG and, after a free-count check through UserSysEventProxy, calls the matching
 * identify method. Each identify method shows a progress dialog, calls the API, stores the result
 * and image path in the target result activity's static fields and starts it, or shows a toast
 * when nothing was found. onDestroy deletes the tmp folder under the storage root.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityShotRecBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import collection.CollectionUtil;

import media.MediaQuery;

import stark.common.apis.ApiManager;
import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgPlantRet;
import stark.common.apis.base.OcrBankCardRet;
import stark.common.apis.base.OcrBusinessLicenseRet;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

import util.BitmapUtil;
import util.FileInfoUtil;
import util.FileUriUtil;
import util.StorageUtil;

import callback.ApiResultCallback;

import milazo.whbc.kschtr.R;

public class ShotRecActivity extends BaseAc<ActivityShotRecBinding> {

    /**
     * Recognizer chosen by the "type" extra: 1 plant, 2 animal, 3 bank card, 4 business license;
     * any other value runs no recognition.
     */
    private int mEnterType;
    /**
     * Holds the options only while the camera is open; opening sets it, and an error or close
     * clears it.
     */
    private CameraOptions mCameraOptions;

    @Override
    protected int onCreate() {
        return R.layout.activity_shot_rec;
    }

    @Override
    protected void initView() {
        mEnterType = getIntent().getIntExtra("type", -1);
        // A missing extra reads as -1 and leaves the screen.
        if (mEnterType == -1) {
            onBackPressed();
        }

        mDataBinding.tvBack.setOnClickListener(this);
        mDataBinding.ivShot.setOnClickListener(this);
        mDataBinding.ivAlbum.setOnClickListener(this);
        mDataBinding.ivReversal.setOnClickListener(this);

        initCameraView();

        getAlbumData();
    }

    @Override
    protected void initData() {

    }

    private void initCameraView() {
        // The CameraView opens and closes the camera as this activity's lifecycle changes.
        mDataBinding.cameraView.setLifecycleOwner(this);

        int screenWidth = DensityUtil.getWith(this);
        int screenHeight = DensityUtil.getHeight(this);
        // The picture size comes from two combined selectors: sizes whose area fits within the
        // screen's, or sizes exactly as wide as the screen. For example, a 1080 by 2340 screen
        // gives an area cap of 2,527,200 or a width of 1080.
        mDataBinding.cameraView.setPictureSize(
                SizeSelectors.or(
                        SizeSelectors.maxArea(screenWidth * screenHeight),
                        SizeSelectors.withFilter(size -> size.getWidth() == screenWidth)
                )
        );
        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // Decodes the captured picture into a bitmap asynchronously and passes it on once
                // it is ready.
                result.toBitmap(-1, -1, new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        shotSuccessResult(bitmap);
                    }
                });
            }

            @Override
            public void onCameraOpened(@NonNull CameraOptions options) {
                updateOnCameraOpened(options);
            }

            @Override
            public void onCameraError(@NonNull CameraException error) {
                mCameraOptions = null;
            }

            @Override
            public void onCameraClosed() {
                mCameraOptions = null;
            }
        });
    }

    private void getAlbumData() {
        showDialog(getString(R.string.load_ing_text));
        // Loads the media list in the background and shows its first picture as the album button's
        // thumbnail; an empty list leaves the button image unchanged.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaQuery.query(mContext, 1));
            }

            @Override
            public void accept(List<SelectMediaEntity> allPicEntities) {
                if (!CollectionUtil.isEmpty(allPicEntities)) {
                    Glide.with((Context) mContext).load(allPicEntities.get(0).getPath()).into(mDataBinding.ivAlbum);
                }
                dismissDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivAlbum) {
            // Passes mEnterType on so that a picture picked from the album goes to the same
            // recognizer.
            AlbumSelectActivity.start(mContext, mEnterType);
        } else if (id == R.id.tvBack) {
            onBackPressed();
        } else if (id == R.id.ivReversal) {
            clickSwitchCamera();
        } else {
            // ivShot is not matched here and goes to super.onClick.
            super.onClick(v);
        }
    }

    @Override
    protected void onClickCallback(View v) {
        if (v.getId() == R.id.ivShot) {
            // A tap while a capture is still running is ignored, so only one capture runs at a
            // time.
            if (mDataBinding.cameraView.isTakingPicture()) {
                return;
            }
            mDataBinding.cameraView.takePicture();
        }
    }

    private void clickSwitchCamera() {
        // Toggles between the back and front cameras; any facing other than BACK switches to BACK.
        if (mDataBinding.cameraView.getFacing() == Facing.BACK) {
            mDataBinding.cameraView.setFacing(Facing.FRONT);
        } else {
            mDataBinding.cameraView.setFacing(Facing.BACK);
        }
    }

    private void shotSuccessResult(Bitmap bitmap) {
        // Each capture gets a fresh .png path under tmp, and that one path is used for the file,
        // its Uri and the result screen.
        String imgPath = FileUtil.generateFilePath("/tmp", ".png");
        final Uri imgUri = FileUriUtil.getUri(FileInfoUtil.getFile(imgPath));
        // Save the captured bitmap as PNG before recognition
        File file = FileInfoUtil.getFile(imgPath);
        // An empty or recycled bitmap, or a file that can't be recreated, is only logged, and no
        // file is written.
        if (BitmapUtil.isEmptyBitmap(bitmap)) {
            Log.e("ImageUtils", "bitmap is empty.");
        } else if (bitmap.isRecycled()) {
            Log.e("ImageUtils", "bitmap is recycled.");
        } else if (FileInfoUtil.recreateFile(file)) {
            OutputStream os = null;
            try {
                os = new BufferedOutputStream(new FileOutputStream(file));
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The stream is closed in finally so the file handle is released even when
                // compress throws.
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
        }
        // Plant and animal recognition send the in-memory bitmap, while bank card and business
        // license send the file Uri, so only the last two depend on the PNG having been written.
        switch (mEnterType) {
            case 1:
                UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(
                        this,
                        "plant",
                        2,
                        isPay -> identifyPlant(bitmap, imgPath)
                );
                break;
            case 2:
                UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(
                        this,
                        "anim",
                        2,
                        isPay -> identifyAnim(bitmap, imgPath)
                );
                break;
            case 3:
                UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(
                        this,
                        "bank",
                        2,
                        isPay -> identifyCard(imgPath, imgUri)
                );
                break;
            case 4:
                UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(
                        this,
                        "business",
                        2,
                        isPay -> identifyBusinessLicense(imgPath, imgUri)
                );
                break;
            default:
                break;
        }
    }

    private void identifyPlant(Bitmap bitmap, String imgPath) {
        showDialog(getString(R.string.recognize_ing));
        ApiManager.imgApi().identifyPlant(this, bitmap, new ApiResultCallback<List<ImgPlantRet>>() {
            @Override
            public void onResult(boolean isSucc, String msg, @Nullable List<ImgPlantRet> data) {
                dismissDialog();
                // Only a successful call with at least one entry opens the result screen. The
                // statics are set before startActivity because PlantResultActivity reads them in
                // initData.
                if (isSucc && data != null && data.size() != 0) {
                    PlantResultActivity.sImgPath = imgPath;
                    PlantResultActivity.sPlantRets = data;
                    startActivity(PlantResultActivity.class);
                } else {
                    ToastUtils.showShort(R.string.no_find_data);
                }
            }
        });
    }

    private void identifyAnim(Bitmap bitmap, String imgPath) {
        showDialog(getString(R.string.recognize_ing));
        ApiManager.imgApi().identifyAnimal(this, bitmap, new ApiResultCallback<List<ImgAnimalRet>>() {
            @Override
            public void onResult(boolean isSucc, String msg, @Nullable List<ImgAnimalRet> data) {
                dismissDialog();
                // Same rule as for plants: success and at least one entry are required before the
                // statics are set and the screen is opened.
                if (isSucc && data != null && data.size() != 0) {
                    AnimResultActivity.sImgPath = imgPath;
                    AnimResultActivity.sAnimRets = data;
                    startActivity(AnimResultActivity.class);
                } else {
                    ToastUtils.showShort(R.string.no_find_data);
                }
            }
        });
    }

    private void identifyCard(String imgPath, Uri imgUri) {
        showDialog(getString(R.string.recognize_ing));
        ApiManager.ocrApi().identifyBankCard(this, imgUri, new ApiResultCallback<OcrBankCardRet>() {
            @Override
            public void onResult(boolean isSucc, String msg, @Nullable OcrBankCardRet data) {
                dismissDialog();
                // A successful call with non-null data is required before the result screen opens.
                if (isSucc && data != null) {
                    BankCardResultActivity.sOcrBankCardRet = data;
                    BankCardResultActivity.sImgPath = imgPath;
                    startActivity(BankCardResultActivity.class);
                } else {
                    ToastUtils.showShort(R.string.no_find_data);
                }
            }
        });
    }

    private void identifyBusinessLicense(String imgPath, Uri imgUri) {
        showDialog(getString(R.string.recognize_ing));
        ApiManager.ocrApi().identifyBusinessLicense(this, imgUri, new ApiResultCallback<OcrBusinessLicenseRet>() {
            @Override
            public void onResult(boolean isSucc, String msg, @Nullable OcrBusinessLicenseRet data) {
                dismissDialog();
                // The service message is shown in every case, and the result screen opens whenever
                // data is non-null, whatever value isSucc has.
                ToastUtils.showShort(msg);
                if (data != null) {
                    BusinessLicenseResultActivity.sBusinessLicenseRet = data;
                    BusinessLicenseResultActivity.sImgPath = imgPath;
                    startActivity(BusinessLicenseResultActivity.class);
                } else {
                    ToastUtils.showShort(R.string.no_find_data);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes the tmp folder under the storage root once the activity is destroyed.
        FileInfoUtil.delete(FileInfoUtil.getFile(StorageUtil.getRootPath() + "/tmp"));
    }

    /**
     * Starts this screen with the recognizer type stored as the "type" extra that initView reads.
     */
    public static void start(Context context, int type) {
        Intent intent = IntentUtil.getIntent(context, ShotRecActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void updateOnCameraOpened(CameraOptions cameraOptions) {
        mCameraOptions = cameraOptions;
    }

}
