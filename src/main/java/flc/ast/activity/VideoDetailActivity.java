/*
 * Plays one video file whose path arrives as the "path" intent extra, and shows that file's
 * details in a popup. The static start method puts the path into the intent. initView reads it
 * back, hides the player's own back, title and fullscreen controls, registers this activity as the
 * player's callback and starts playback at once. The info icon builds a new popup on each tap and
 * fills it from the same path. onPause pauses the player and onDestroy calls
 * PlayerManager.release, each only once initView has set the player field. Of all the player
 * callbacks, only onPlayError acts.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoDetailBinding;

import popup.EasyPopup;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MediaUtil;

import util.DateFormatUtil;
import util.FileInfoUtil;

import callback.VideoAllCallback;

import player.PlayerManager;

import milazo.whbc.kschtr.R;

public class VideoDetailActivity extends BaseAc<ActivityVideoDetailBinding> implements VideoAllCallback {

    /**
     * Set once in initView from the "path" extra. It is then both the playback source and the
     * input for every detail shown in the popup.
     */
    private String mVideoPath;
    /**
     * Holds only the most recently built popup; each info tap overwrites it with a new one.
     */
    private EasyPopup mEasyPopup;
    /**
     * Stays null until initView binds it, which is why onPause and onDestroy check it first.
     */
    private StandardGSYVideoPlayer mVideoPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_video_detail;
    }

    public static void start(Context context, String videoPath) {
        Intent intent = IntentUtil.getIntent(context, VideoDetailActivity.class);
        // This key must match the one initView reads back with getStringExtra.
        intent.putExtra("path", videoPath);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mVideoPath = getIntent().getStringExtra("path");
        // TextUtils.isEmpty treats a missing (null) extra and an empty string alike, and both send
        // the user back.
        if (TextUtils.isEmpty(mVideoPath)) {
            onBackPressed();
        }
        mVideoPlayer = mDataBinding.videoPlayer;
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        mVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
        // The title passed is empty, consistent with the title view hidden just above.
        mVideoPlayer.setUp(mVideoPath, true, null, "");
        // The callback is registered before startPlayLogic, so a failure during the first load
        // already reaches onPlayError.
        mVideoPlayer.setVideoAllCallBack(this);
        mVideoPlayer.startPlayLogic();

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivInfo.setOnClickListener(this);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // FastClickUtil screens out rapid repeat taps, so a quick double tap on the info icon does
        // not build two popups.
        if (!FastClickUtil.isFastClick()) {
            switch (v.getId()) {
                case R.id.ivBack:
                    onBackPressed();
                    break;
                case R.id.ivInfo:
                    initPopup();
                    break;
                default:
                    // Any id other than the two icons goes to the base class handler.
                    super.onClick(v);
                    break;
            }
        }
    }

    // popup showing the file details of the video
    private void initPopup() {
        // Each tap configures a new popup: focusable, with the screen behind dimmed at 0.4. The
        // view lookups below come only after apply and showAtAnchorView.
        mEasyPopup = new EasyPopup();
        mEasyPopup.context = this;
        mEasyPopup.contentView = null;
        mEasyPopup.layoutId = R.layout.dialog_video_info_style;
        mEasyPopup.focusable = true;
        mEasyPopup.dimEnabled = true;
        mEasyPopup.dimValue = 0.4f;
        mEasyPopup.apply();

        mEasyPopup.showAtAnchorView(mDataBinding.ivInfo, 2, 0, 0, 0);
        TextView tvName = (TextView) mEasyPopup.findViewById(R.id.tvName);
        TextView tvSize = (TextView) mEasyPopup.findViewById(R.id.tvSize);
        TextView tvLocation = (TextView) mEasyPopup.findViewById(R.id.tvLocation);
        TextView tvDate = (TextView) mEasyPopup.findViewById(R.id.tvDate);
        TextView tvFormat = (TextView) mEasyPopup.findViewById(R.id.tvFormat);
        TextView tvDuration = (TextView) mEasyPopup.findViewById(R.id.tvDuration);

        String name = FileInfoUtil.getFileName(mVideoPath);
        String size = FileInfoUtil.getFileSizeText(mVideoPath);
        long duration = MediaUtil.getDuration(mVideoPath);
        long modifyTime = FileInfoUtil.getLastModified(mVideoPath);
        String format = FileInfoUtil.getExtension(mVideoPath);

        String strDur = DateFormatUtil.format(duration, "mm:ss");
        // The date pattern puts literal Chinese year, month and day characters between the numeric
        // fields.
        String strDate = DateFormatUtil.format(modifyTime, "yyyy年MM月dd日 HH:mm");
        tvDuration.setText(strDur);
        tvName.setText(name);
        tvSize.setText(size);
        // Android needs a TextView to be selected before marquee scrolling starts, which suits the
        // full path that is set next.
        tvLocation.setSelected(true);
        tvLocation.setText(mVideoPath);
        tvDate.setText(strDate);
        tvFormat.setText(format);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoPlayer != null) {
            // Pauses playback when the activity leaves the foreground; nothing in this class
            // resumes it later.
            mVideoPlayer.onVideoPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            // Runs only if initView got as far as binding the player view.
            PlayerManager.release();
        }
    }

    /**
     * The callbacks from here on satisfy VideoAllCallback and are left empty, except onPlayError.
     */
    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // Reports the failure with a short toast and does nothing else to the player.
        ToastUtils.showShort(R.string.video_loading_failure_tips);
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }
}
