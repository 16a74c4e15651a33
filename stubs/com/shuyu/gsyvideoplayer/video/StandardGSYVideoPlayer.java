// Replacement for GSYVideoPlayer (not served): a player view on the framework's VideoView with a
// title bar (back button, title) and a fullscreen button, reporting to a VideoAllCallback.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;

import callback.VideoAllCallback;
import player.PlayerManager;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView mVideoView;
    private final ImageView mBack;
    private final TextView mTitle;
    private final ImageView mFullscreen;
    private VideoAllCallback mCallback;
    private String mUrl;
    private boolean mTouchWidget;
    private boolean mPausedByUser;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        LinearLayout bar = new LinearLayout(context);
        mBack = new ImageView(context);
        mBack.setImageResource(android.R.drawable.ic_menu_revert);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        bar.addView(mBack);
        bar.addView(mTitle);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mFullscreen = new ImageView(context);
        mFullscreen.setImageResource(android.R.drawable.ic_menu_crop);
        addView(mFullscreen, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        // Only onStartPrepared, onPrepared, onAutoComplete and onPlayError ever reach the
        // callback. The library also reports clicks, fullscreen changes and touch seeks.
        mVideoView.setOnPreparedListener(mp -> {
            if (mCallback != null) mCallback.onPrepared(mUrl);
        });
        mVideoView.setOnCompletionListener(mp -> {
            if (mCallback != null) mCallback.onAutoComplete(mUrl);
        });
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            if (mCallback != null) mCallback.onPlayError(mUrl);
            return true;
        });
        setOnClickListener(v -> {
            if (mTouchWidget) bar.setVisibility(bar.getVisibility() == VISIBLE ? GONE : VISIBLE);
        });
    }

    /**
     * cacheWithPlay is ignored and nothing is cached, unlike the library, and true is always
     * returned.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle.setText(title);
        return true;
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        return setUp(url, cacheWithPlay, title);
    }

    /** Plays the url set up; with none there is nothing to play. */
    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) return;
        PlayerManager.setCurrent(this);
        if (mCallback != null) mCallback.onStartPrepared(mUrl);
        mVideoView.setVideoPath(mUrl);
        mVideoView.start();
    }

    public void setVideoAllCallBack(VideoAllCallback callback) {
        mCallback = callback;
    }

    /**
     * Here the flag only lets a tap toggle the title bar. In the library it enables touch seeking,
     * volume and brightness in the small view.
     */
    public void setIsTouchWiget(boolean touchWidget) {
        mTouchWidget = touchWidget;
    }

    public void onVideoPause() {
        mPausedByUser = !mVideoView.isPlaying();
        mVideoView.pause();
    }

    public void onVideoResume() {
        if (mUrl != null && !mPausedByUser) mVideoView.start();
    }

    public void release() {
        mVideoView.stopPlayback();
    }

    public ImageView getBackButton() {
        return mBack;
    }

    public TextView getTitleTextView() {
        return mTitle;
    }

    public ImageView getFullscreenButton() {
        return mFullscreen;
    }
}
