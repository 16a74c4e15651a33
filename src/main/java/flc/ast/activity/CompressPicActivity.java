/*
 * Lets the user shrink a picture read from the static compressPicPath with one slider that sets
 * both a downscale factor and a JPEG quality, then shows the result in PreviewActivity. initView
 * decodes the source once and fills the before and after labels. onProgressChanged updates
 * mResolutionScale and mRate and refreshes the estimated resolution and size. onClickCallback
 * reads those fields in a background task, compresses, and hands the decoded result over through
 * PreviewActivity's static fields, so compressPicPath must be set before this activity starts.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCompressPicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.ByteArrayOutputStream;

import util.BitmapUtil;
import util.FileSizeUtil;
import util.FileInfoUtil;

import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;

import milazo.whbc.kschtr.R;

public class CompressPicActivity extends BaseAc<ActivityCompressPicBinding> implements SeekBar.OnSeekBarChangeListener
{
    public static String compressPicPath;
    /**
     * Stays 1.0 until the user moves the slider, so confirming without dragging keeps the original
     * dimensions.
     */
    private float mResolutionScale = 1.0f;
    private Bitmap mSelectBitmap;
    /**
     * Starts at 100, the quality that matches the slider's initial progress of MAX_PROGRESS plus
     * 10.
     */
    private int mRate = MAX_PROGRESS + 10;

    /**
     * The slider runs from 0 to 90; adding 10 gives quality and percentage values from 10 to 100.
     */
    private static final int MAX_PROGRESS = 90;

    @Override
    public int onCreate()
    {
        return R.layout.activity_compress_pic;
    }

    @Override
    public void initView()
    {
        getStartEvent1(mDataBinding.container);
        Glide.with(mContext).load(compressPicPath).into(mDataBinding.ivCompressPicImage);

        // Decoded once at full size and reused by both the slider handler and the compression
        // task.
        mSelectBitmap = StringUtils.isSpace(compressPicPath) ? null : BitmapFactory.decodeFile(compressPicPath);
        // A blank path or a file that is no picture leaves the resolution empty.
        String resolution = mSelectBitmap == null ? "" : mSelectBitmap.getWidth() + "*" + mSelectBitmap.getHeight();
        mDataBinding.tvOldSize.setText("文件大小:" + FileInfoUtil.getFileSizeText(compressPicPath));
        mDataBinding.tvOldResolvingPower.setText("分辨率:" + resolution);

        mDataBinding.tvNewSize.setText("文件大小:" + FileInfoUtil.getFileSizeText(compressPicPath));
        mDataBinding.tvNewResolvingPower.setText("分辨率:" + resolution);

        mDataBinding.ivCompressPicBack.setOnClickListener(this);
        mDataBinding.ivCompressPicConfirm.setOnClickListener(this);

        // Starting at the maximum matches scale 1.0 and rate 100; this change comes from code, not
        // the user, so onProgressChanged ignores it.
        mDataBinding.sbResolvingPower.setMax(MAX_PROGRESS);
        mDataBinding.sbResolvingPower.setProgress(MAX_PROGRESS);
        mDataBinding.sbResolvingPower.setOnSeekBarChangeListener(this);
    }

    @Override
    public void initData()
    {

    }

    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.ivCompressPicBack) finish();
        else super.onClick(view);
    }

    @Override
    public void onClickCallback(View view)
    {
        if (view.getId() == R.id.ivCompressPicConfirm)
        {
            showDialog("图片生成中...");
            RxUtil.create(new RxUtil.Callback<Bitmap>()
            {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter)
                {
                    // Reads the fields once so the background work uses one bitmap, one rate and
                    // one scale.
                    Bitmap bitmap =  mSelectBitmap;
                    int rate  = mRate ;
                    float scale = mResolutionScale;
                    byte[] bytes;
                    if (BitmapUtil.isEmptyBitmap(bitmap))
                    {
                        bytes = null;
                    }
                    else
                    {
                        // Only a scale below 1 rescales; at 1.0 the picture is just re-encoded at
                        // the chosen quality.
                        if (scale < 1)
                        {
                            // The size shown beside the slider: scaled, odd sizes rounded up to even.
                            int w = (int) (bitmap.getWidth() * scale), h = (int) (bitmap.getHeight() * scale);
                            // For example, scale 0.5 on 1001 by 751 gives 500 by 375, which is
                            // sent as 500 by 376.
                            bitmap = Bitmap.createScaledBitmap(bitmap, w % 2 != 0 ? w + 1 : w, h % 2 != 0 ? h + 1 : h, true);
                        }
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, rate, stream);
                        bytes = stream.toByteArray();
                    }
                    // Decoding the JPEG bytes back gives a bitmap that carries the quality loss,
                    // for the preview to show.
                    emitter.onNext((bytes == null || bytes.length == 0) ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                }

                @Override
                public void accept(Bitmap compressed)
                {
                    dismissDialog();
                    // The result travels through static fields, so they are set before
                    // startActivity.
                    PreviewActivity.previewBitmap = compressed;
                    PreviewActivity.previewPath = "";
                    startActivity(PreviewActivity.class);
                }
            });
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Skips the initial setProgress from initView, so only drags change the scale and the
        // rate.
        if (!fromUser) return;
        mResolutionScale =  ProgressConvertUtil.progress2value(progress, 0.1f, 1.0f, MAX_PROGRESS);
        mDataBinding.tvResolvingPower.setText((progress + 10) + "%");
        // For example, progress 40 shows 50% and sets JPEG quality 50.
        mRate = progress + 10 ;
        // Without a decoded source, the scale and rate still change, but the new resolution and
        // size labels keep their initial text.
        if (mSelectBitmap == null) return;
        int resultW =  (int) (mSelectBitmap.getWidth() * mResolutionScale);
        resultW = resultW % 2 != 0 ? resultW + 1 : resultW; // 确保宽高是偶数
        int resultH = (int) (mSelectBitmap.getHeight() * mResolutionScale);
        resultH = resultH % 2 != 0 ? resultH + 1 : resultH;
        mDataBinding.tvNewResolvingPower.setText("分辨率:" + resultW + "*" + resultH);
        updateCompressFileSize();
    }

    /**
     * 更新文件大小变化
     */
    private void updateCompressFileSize()
    {
        // The estimate scales the file length linearly by mResolutionScale and ignores mRate; for
        // example, 2,000,000 bytes at scale 0.5 gives 1,000,000 before formatting to two decimals.
        String size = FileSizeUtil.formatSize((long) (FileInfoUtil.getFileLength(compressPicPath) * mResolutionScale), 2);
        mDataBinding.tvNewSize.setText("文件大小:" + size);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
