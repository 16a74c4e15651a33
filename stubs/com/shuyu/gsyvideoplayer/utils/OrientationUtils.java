// Replacement for GSYVideoPlayer (not served): turns the screen between portrait and landscape.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;

    /**
     * Ignores the player and watches no rotation sensor, unlike the library's.
     */
    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        mActivity = activity;
    }

    public void resolveByClick() {
        boolean land = mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        mActivity.setRequestedOrientation(land ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
