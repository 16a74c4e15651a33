// Stand-in for the maker's framework (stark.common.basic.media), not served: IAudioPlayer over
// the framework's MediaPlayer, reporting the play time every 500 ms on the main thread.
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

public class AudioPlayerImpl implements IAudioPlayer {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mPlayer;
    private IListener mListener;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            update();
            if (isPlaying()) mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public void setListener(IListener listener) {
        mListener = listener;
    }

    @Override
    public void play(String path) {
        stop();
        mPlayer = new MediaPlayer();
        mPlayer.setOnCompletionListener(mp -> {
            mHandler.removeCallbacks(mTick);
            if (mListener != null) {
                mListener.onUpdatePlayTime(mp.getDuration(), mp.getDuration());
                mListener.onPlayChange(false);
            }
        });
        try {
            mPlayer.setDataSource(path);
            mPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            stop();
            return;
        }
        resume();
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            mPlayer.pause();
            mHandler.removeCallbacks(mTick);
            if (mListener != null) mListener.onPlayChange(false);
        }
    }

    @Override
    public void resume() {
        if (mPlayer != null && !mPlayer.isPlaying()) {
            mPlayer.start();
            if (mListener != null) mListener.onPlayChange(true);
            mHandler.removeCallbacks(mTick);
            mTick.run();
        }
    }

    @Override
    public void seekTo(int msec) {
        if (mPlayer != null) mPlayer.seekTo(msec);
    }

    @Override
    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    @Override
    public void stop() {
        mHandler.removeCallbacks(mTick);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    private void update() {
        if (mPlayer != null && mListener != null) {
            mListener.onUpdatePlayTime(mPlayer.getCurrentPosition(), mPlayer.getDuration());
        }
    }
}
