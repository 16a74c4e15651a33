/*
 * Previews either a picture or a video and lets the user save it. A non-null static previewBitmap
 * selects picture mode; otherwise the video at previewPath is played, and the same null check is
 * repeated in onResume, onDestroy and the confirm handler. In video mode, a Handler repeatedly
 * runs a task that refreshes the time text and seek bar once a second, from when playback starts
 * until it pauses, completes or the screen is destroyed. Saving moves the video, or writes the
 * bitmap as a PNG, to a generated path. On success, it sends a broadcast carrying that path.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import util.BitmapUtil;
import util.FileInfoUtil;
import util.DateFormatUtil;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import milazo.whbc.kschtr.R;

public class PreviewActivity extends BaseAc<ActivityPreviewBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * Video source, used only when previewBitmap is null.
     */
    public static String previewPath;
    /**
     * Non-null selects picture mode; it is also the bitmap that gets written to disk on confirm.
     */
    public static Bitmap previewBitmap;

    /**
     * Created only in video mode, so startTime and stopTime may only run when previewBitmap is
     * null.
     */
    private Handler mHandler;
    /**
     * Set in onPrepared and used both as the seek bar maximum and in the total time text, so seek
     * bar progress is in milliseconds.
     */
    private int mTotalDuration;
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvPreviewTime.setText(DateFormatUtil.format(mDataBinding.vvPreview.getCurrentPosition(), "mm:ss") + "/"
                + DateFormatUtil.format(mTotalDuration, "mm:ss"));
            mDataBinding.sbPreview.setProgress(mDataBinding.vvPreview.getCurrentPosition());
            // The task reposts itself every 1000 ms and keeps running until stopTime removes it.
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1);
        if (previewBitmap == null) {
            mDataBinding.ivPreviewPic.setVisibility(View.GONE);
            mDataBinding.llPreviewVideo.setVisibility(View.VISIBLE);
            mHandler = new Handler();
            mDataBinding.vvPreview.setVideoPath(previewPath);
            // Seeks to 1 ms so the video view sits at the start before playback; onResume and
            // onCompletion do the same.
            mDataBinding.vvPreview.seekTo(1);
            mDataBinding.vvPreview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // When playback completes, the time text, play icon and position are reset to
                    // the start, and the ticker stops so it no longer overwrites the reset text.
                    mDataBinding.tvPreviewTime.setText(new StringBuilder("00:00/").append(DateFormatUtil.format(mp.getDuration(), "mm:ss")).toString());
                    mDataBinding.ivPreviewPlay.setImageResource(R.drawable.aabof);
                    mp.seekTo(1);
                    stopTime();
                }
            });
            mDataBinding.vvPreview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mTotalDuration = mp.getDuration();
                    mDataBinding.tvPreviewTime.setText(new StringBuilder("00:00/").append(DateFormatUtil.format(mTotalDuration, "mm:ss")).toString());
                    // The seek bar range matches the duration in milliseconds, so its progress
                    // value can be passed straight to seekTo.
                    mDataBinding.sbPreview.setMax(mTotalDuration);
                }
            });
        } else {
            mDataBinding.ivPreviewPic.setVisibility(View.VISIBLE);
            mDataBinding.llPreviewVideo.setVisibility(View.GONE);
            mDataBinding.ivPreviewPic.setImageBitmap(previewBitmap);
        }

        mDataBinding.ivPreviewBack.setOnClickListener(this);
        mDataBinding.ivPreviewConfirm.setOnClickListener(this);
        mDataBinding.ivPreviewPlay.setOnClickListener(this);
        mDataBinding.sbPreview.setOnSeekBarChangeListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPreviewBack:
                finish();
                break;
            case R.id.ivPreviewPlay:
                // Play and pause share one button; the icon, playback state and ticker are
                // switched together so they stay in step.
                if (mDataBinding.vvPreview.isPlaying()) {
                    mDataBinding.ivPreviewPlay.setImageResource(R.drawable.aabof);
                    mDataBinding.vvPreview.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPreviewPlay.setImageResource(R.drawable.aazt);
                    mDataBinding.vvPreview.start();
                    startTime();
                }
                break;
            default:
                // Other views, including the confirm button, go to the base class's click
                // handling.
                super.onClick(v);
                break;
        }
    }

    //开始计时
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    //停止计时
    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (previewBitmap == null) {
            // Returns the video to its start position on each resume.
            mDataBinding.vvPreview.seekTo(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard is needed because mHandler exists only in video mode; in picture mode stopTime
        // would dereference null.
        if (previewBitmap == null) {
            stopTime();
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPreviewConfirm) {
            RxUtil.Callback<Boolean> callback;
            // Both branches build a callback whose savePath is set in doBackground and read in
            // accept, so accept must run after doBackground has emitted.
            if (previewBitmap == null) {    //保存视频
                showDialog("保存视频中");
                callback = new RxUtil.Callback<Boolean>() {
                    public String savePath;

                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        // The video is moved rather than copied, so on success the file at
                        // previewPath is no longer at that location.
                        this.savePath = FileUtil.generateFilePath("/AppVideoCompress", ".mp4");
                        File srcFile = FileInfoUtil.getFile(previewPath);
                        File destFile = FileInfoUtil.getFile(savePath);
                        boolean result;
                        // A null source file counts as a failed save.
                        if (srcFile == null) {
                            result = false;
                        } else if (srcFile.isDirectory()) {
                            result = FileUtils.move(srcFile, destFile);
                        } else {
                            result = FileUtils.move(srcFile, destFile);
                        }
                        // The emitted value is the result that accept receives.
                        emitter.onNext(result);
                    }

                    @Override
                    public void accept(Boolean saved) {
                        if (!saved) {
                            ToastUtils.showShort("视频保存失败");
                            dismissDialog();
                            return;
                        }
                        ToastUtils.showShort("视频保存成功");
                        Intent intent = new Intent("jason.broadcast.videoSuccess");
                        intent.putExtra("videoSuccess", "1");
                        intent.putExtra("videoSavePath", savePath);
                        sendBroadcast(intent);
                        dismissDialog();
                    }
                };
            } else {    //保存图片
                showDialog("保存图片中");
                callback = new RxUtil.Callback<Boolean>() {
                    public String savePath;

                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        this.savePath = FileUtil.generateFilePath("/AppPicCompress", ".png");
                        Bitmap bitmap = previewBitmap;
                        File file = FileInfoUtil.getFile(savePath);
                        boolean saved = false;
                        // Empty or recycled bitmaps are logged and leave saved false.
                        if (BitmapUtil.isEmptyBitmap(bitmap)) {
                            Log.e("ImageUtils", "bitmap is empty.");
                        } else if (bitmap.isRecycled()) {
                            Log.e("ImageUtils", "bitmap is recycled.");
                        } else {
                            // Replace any existing file, making sure the parent folder exists
                            boolean created;
                            // Short-circuit order: the file must be non-null, be absent or
                            // deletable, and have a parent folder that exists or can be created;
                            // if any step fails, no file is written.
                            if (file != null && (!file.exists() || file.delete()) && FileInfoUtil.createOrExistsDir(file.getParentFile())) {
                                try {
                                    created = file.createNewFile();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    created = false;
                                }
                            } else {
                                created = false;
                            }
                            if (created) {
                                OutputStream stream = null;
                                try {
                                    stream = new BufferedOutputStream(new FileOutputStream(file));
                                    // PNG is lossless, so the quality value of 100 has no effect;
                                    // saved is the result of compress.
                                    saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } finally {
                                    // The stream is closed in finally, so it is released whether
                                    // compress succeeds or throws.
                                    if (stream != null) {
                                        try {
                                            stream.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } else {
                                Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
                            }
                        }
                        // Every failure path leaves saved false, so accept shows the failure
                        // toast.
                        emitter.onNext(saved);
                    }

                    @Override
                    public void accept(Boolean saved) {
                        // The dialog is dismissed on both the failure and success paths.
                        if (!saved) {
                            ToastUtils.showShort("图片保存失败");
                            dismissDialog();
                            return;
                        }
                        ToastUtils.showShort("图片保存成功");
                        Intent intent = new Intent("jason.broadcast.picSuccess");
                        intent.putExtra("picSuccess", "1");
                        intent.putExtra("picSavePath", savePath);
                        sendBroadcast(intent);
                        dismissDialog();
                    }
                };
            }
            RxUtil.create(callback);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeking happens only when the user releases the bar, so dragging does not trigger
        // repeated seeks; onProgressChanged ignores changes.
        mDataBinding.vvPreview.seekTo(seekBar.getProgress());
    }
}
