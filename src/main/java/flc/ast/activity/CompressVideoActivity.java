/*
 * Lets the user preview a video and pick resolution and bitrate percentages before compressing it,
 * then opens the result in PreviewActivity. The source path comes in through the static
 * compressVideoPath, which must be set before the screen starts. initData reads metadata and file
 * size in the background to fill the labels and the starting bitrate. The player's onPrepared
 * supplies the pixel size and duration used for playback and for the compress call. Two seek bars
 * set mResolutionScale and mBitrateScale, which drive both the size estimate and the compressor
 * arguments, while a third bar tracks and seeks playback.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCompressVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import util.FileSizeUtil;
import util.FileInfoUtil;
import util.DateFormatUtil;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;

import compressor.CompressorHolder;
import compressapi.CompressCallback;

import milazo.whbc.kschtr.R;

public class CompressVideoActivity extends BaseAc<ActivityCompressVideoBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * Both scale bars run from 0 to 90, so with the 10 added in the labels they show 10% to 100%.
     */
    private static final int MAX_PROGRESS = 90;
    /**
     * Static input path, read by initView and initData, so it has to be set before this screen is
     * launched.
     */
    public static String compressVideoPath;

    /**
     * 视频宽度
     */
    private int videoWidth;
    /**
     * 视频高度
     */
    private int videoHeight;
    /**
     * 视频总时长
     */
    private int mTotalDuration;
    /**
     * 最初始的视频比特率
     */
    private int mOriVideoBitrate;

    /**
     * 视频比特率
     */
    private int mVideoBitrate;
    /**
     * 元数据信息
     */
    private MediaMetadataInfo mMetadataInfo;
    /**
     * 原视频大小
     */
    private long mVideoSize;
    /**
     * Fractions from 0.1 to 1.0 taken from the resolution and bitrate bars; they start at 1 so the
     * first estimate equals the original size.
     */
    private float mResolutionScale = 1F;
    private float mBitrateScale = 1F;

    /**
     * Created in initView and used to post the once-per-second playback label refresh.
     */
    private Handler mHandler;
    //修改时间
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // Shows current/total time as mm:ss and moves the playback bar, whose max is the
            // duration in ms, then re-posts itself every 1000 ms until stopTime removes it.
            mDataBinding.tvVideoTime.setText(DateFormatUtil.format(mDataBinding.videoView.getCurrentPosition(), "mm:ss") + "/" +
                    DateFormatUtil.format(mTotalDuration, "mm:ss"));
            mDataBinding.sbVideoCompress.setProgress(mDataBinding.videoView.getCurrentPosition());
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onClickCallback(View view) {
        // The progress dialog appears at 0% at once, and onProgress rewrites its text as the
        // compressor reports.
        if (view.getId() == R.id.ivCompressVideoConfirm) {
            showDialog("正在压缩" + 0 + "%");
            // Uses the player's prepared size, with odd sizes rounded up to even as in the label.
            // Before onPrepared runs, both values are 0.
            int width = (int) (videoWidth * mResolutionScale);
            // Example: width 1280 at scale 0.37 gives 473, which becomes 474.
            width = width % 2 != 0 ? width + 1 : width;
            int height = (int) (videoHeight * mResolutionScale);
            height = height % 2 != 0 ? height + 1 : height;
            // mVideoBitrate is the metadata bitrate times mBitrateScale, or 0 if the metadata
            // could not be read.
            CompressorHolder.compressor.compress(compressVideoPath,
                    width, height, mVideoBitrate, new CompressCallback() {
                        @Override
                        public void onProgress(int progress) {
                            showDialog("正在压缩" + progress + "%");
                        }

                        @Override
                        public void onSuccess(String previewPath) {
                            dismissDialog();
                            // Clearing the bitmap leaves previewPath as the only source
                            // PreviewActivity gets for this result.
                            PreviewActivity.previewBitmap = null;
                            PreviewActivity.previewPath = previewPath;
                            startActivity(PreviewActivity.class);
                        }

                        @Override
                        public void onFail(String log) {
                            // The dialog is dismissed on both success and failure, so it does not
                            // stay up after the callback.
                            ToastUtils.showShort("压缩失败，请换个视频再次尝试");
                            dismissDialog();
                        }
                    });
        } else if (view.getId() == R.id.ivVideoCompressPlay) {
            // Play toggles together with the icon; pausing also stops the time updater so it does
            // not keep posting.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivVideoCompressPlay.setImageResource(R.drawable.aabof);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivVideoCompressPlay.setImageResource(R.drawable.aazt);
                mDataBinding.videoView.start();
                startTime();
            }
        }
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * 更新压缩后的大小
     */
    private void updateCompressFileSize() {
        // Scales the original byte count linearly by both fractions; for example, 100 MB at 0.5
        // and 0.5 shows 25 MB.
        long compressedFileSize = (long) (mVideoSize * mResolutionScale * mBitrateScale);
        mDataBinding.tvCompressSize.setText("文件大小:" + FileSizeUtil.formatSize(compressedFileSize, 2));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending refresh so the runnable does not keep posting after the activity is
        // destroyed.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns playback to 1 ms each time the screen resumes.
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_compress_video;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mHandler = new Handler();
        // Width, height and duration are known only here, once the player has prepared; until then
        // the compress call and the playback bar see 0.
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
                mTotalDuration = mp.getDuration();

                mDataBinding.tvVideoTime.setText("00:00/" + DateFormatUtil.format(mTotalDuration, "mm:ss"));
                mDataBinding.sbVideoCompress.setMax(mTotalDuration);
            }
        });
        mDataBinding.videoView.setVideoPath(compressVideoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // At the end of playback the label and icon reset, the player goes back to 1 ms,
                // and the updater stops.
                mDataBinding.tvVideoTime.setText("00:00/" + DateFormatUtil.format(mp.getDuration(), "mm:ss"));
                mDataBinding.ivVideoCompressPlay.setImageResource(R.drawable.aabof);
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivCompressVideoConfirm.setOnClickListener(this);
        mDataBinding.ivVideoCompressPlay.setOnClickListener(this);
        mDataBinding.sbVideoCompress.setOnSeekBarChangeListener(this); //设置监听
        // The bars start at their maximum, meaning 100% with no reduction; the listener is
        // attached after setProgress.
        mDataBinding.sbResolvingPower.setMax(MAX_PROGRESS);
        mDataBinding.sbResolvingPower.setProgress(MAX_PROGRESS);
        mDataBinding.sbResolvingPower.setOnSeekBarChangeListener(this);
        mDataBinding.sbBitRate.setMax(MAX_PROGRESS);
        mDataBinding.sbBitRate.setProgress(MAX_PROGRESS);
        mDataBinding.sbBitRate.setOnSeekBarChangeListener(this);
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<MediaMetadataInfo>() {
            @Override
            public void doBackground(ObservableEmitter<MediaMetadataInfo> emitter) {
                // Runs in doBackground; the metadata and the file size are both read from
                // compressVideoPath.
                MediaMetadataInfo mediaMetadataInfo = MediaUtil.getMediaMetadataInfo(compressVideoPath);
                mVideoSize = FileInfoUtil.getFileLength(compressVideoPath);
                //回调
                emitter.onNext(mediaMetadataInfo);
            }

            @Override
            public void accept(MediaMetadataInfo mediaMetadataInfo) {
                mMetadataInfo = mediaMetadataInfo;
                // Without metadata the bitrate fields stay 0 and the resolution labels keep their
                // layout text, but the size labels are still filled.
                if (mMetadataInfo != null) {
                    // mOriVideoBitrate keeps the source value, so each bitrate bar change scales
                    // from it rather than from the last result.
                    mOriVideoBitrate = mVideoBitrate = mediaMetadataInfo.getBitrate();
                    mDataBinding.tvOriResolution.setText("分辨率:" + mediaMetadataInfo.getWidth() + "*" + mediaMetadataInfo.getHeight());
                    mDataBinding.tvCompressResolution.setText("分辨率:" + mediaMetadataInfo.getWidth() + "*" + mediaMetadataInfo.getHeight());
                }
                String fileSize = FileSizeUtil.formatSize(mVideoSize, 2);
                mDataBinding.tvOriSize.setText("文件大小:" + fileSize);
                mDataBinding.tvCompressSize.setText("文件大小:" + fileSize);
            }
        });
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.getId() == R.id.sbResolvingPower) {
            // Only user drags change the scales; programmatic setProgress calls are ignored.
            if (!fromUser) return;

            mResolutionScale = ProgressConvertUtil.progress2value(progress, 0.1F, 1.0F, MAX_PROGRESS);
            // 10 + progress is added as ints before the string is joined, so progress 45 reads
            // "55%".
            mDataBinding.tvResolvingPower.setText(10 + progress + "%");
            // When metadata is missing, the resolution label stays unchanged and the size estimate
            // below is skipped as well.
            if (mMetadataInfo == null) return;

            // Same even rounding as the compress call, but from the metadata size: 1920*1080 at
            // 0.5 gives 960*540.
            int width = (int) (mMetadataInfo.getWidth() * mResolutionScale);
            if (width % 2 != 0) {
                width += 1;
            }
            int height = (int) (mMetadataInfo.getHeight() * mResolutionScale);
            if (height % 2 != 0) {
                height += 1;
            }
            mDataBinding.tvCompressResolution.setText("分辨率:" + width + "*" + height);
        } else if (seekBar.getId() == R.id.sbBitRate) {
            if (!fromUser) return;

            mBitrateScale = ProgressConvertUtil.progress2value(progress, 0.1F, 1.0F, MAX_PROGRESS);
            mVideoBitrate = (int) (mOriVideoBitrate * mBitrateScale);
            mDataBinding.tvBitRate.setText(10 + progress + "%");
        } else {
            // The playback bar ends here, so its changes never touch the size estimate; seeking
            // happens in onStopTrackingTouch.
            return;
        }
        updateCompressFileSize();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == R.id.sbVideoCompress) {
            // Seeks only when the drag ends; progress is in milliseconds because the bar's max is
            // the duration.
            mDataBinding.videoView.seekTo(seekBar.getProgress());
        }
    }
}
