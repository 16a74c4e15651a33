/*
 * Plays one video from the URL and title held in static fields set before launch, using a
 * GSYVideoPlayer view. initView sets up the player, shows its title and back button, and turns the
 * fullscreen button into an orientation toggle. It then starts playback and registers this
 * activity as the player callback. Of the callback methods, only onPlayError acts, showing a short
 * centered toast and closing the screen. Pause and resume are forwarded to the player, and
 * PlayerManager is released on destroy.
 */
package flc.ast.activity;

import android.view.Gravity;
import android.view.View;

import player.PlayerManager;

import com.blankj.utilcode.util.ToastUtils;
import com.kwad.sdk.R;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import callback.VideoAllCallback;

import flc.ast.databinding.ActivityVideoPlayBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.StatusBarUtils;

public class VideoPlayActivity extends BaseNoModelActivity<ActivityVideoPlayBinding> implements VideoAllCallback {

    public static String videoPlayUrl;//视频地址
    public static String videoPlayTitle;//视频标题
    private StandardGSYVideoPlayer videoPlayer;
    public OrientationUtils orientationUtils;

    @Override
    public int onCreate() {
        // The layout is named in full because the imported R belongs to another package and is
        // used here only for the black colour.
        return milazo.whbc.kschtr.R.layout.activity_video_play;
    }

    @Override
    public void initView() {
        StatusBarUtils.with(this).setColor(getResources().getColor(R.color.black)).init();
        videoPlayer = mDataBinding.videoPlayer;
        videoPlayer.setUp(videoPlayUrl, true, videoPlayTitle);

        //增加标题
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);

        //设置返回键
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });
        //设置触摸显示控制ui的消失
        videoPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        videoPlayer.startPlayLogic();
        // Registering this activity lets onPlayError close the screen; onBackPressed clears the
        // registration again.
        videoPlayer.setVideoAllCallBack(this);
    }

    /**
     * Empty bodies satisfy VideoAllCallback; only onPlayError acts.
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
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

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

    @Override
    public void onPlayError(String url, Object... objects) {
        //居中显示短时提示
        ToastUtils toastUtils = ToastUtils.getDefaultMaker();
        // Zero offsets with CENTER place the toast exactly in the middle of the screen.
        toastUtils.setGravity(Gravity.CENTER, 0, 0);
        toastUtils.setDurationIsLong(false);
        toastUtils.show("视频出现问题，请更换下一个查看");
        // Closes the screen so a failed video does not leave a blank player open.
        finish();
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
    public void onBackPressed() {
        // Clearing the callback first stops player events raised while leaving from calling back
        // into this activity.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback while the activity is in the background; onResume resumes it.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared player is released after the superclass teardown, when the screen is
        // finished.
        PlayerManager.release();
    }
}
