// Stand-in for the maker's framework (stark.common.basic.media), not served: an audio player.
package stark.common.basic.media.audio;

public interface IAudioPlayer {
    interface IListener {
        /** Milliseconds played and in all, while playing. */
        void onUpdatePlayTime(int curTime, int allTime);

        void onPlayChange(boolean isPlay);
    }

    void setListener(IListener listener);

    void play(String path);

    void pause();

    void resume();

    void seekTo(int msec);

    boolean isPlaying();

    void stop();
}
