/*
 * Packs many single-method callbacks into one class. Each constructor stores one object in target
 * and a code in kind. Each interface method casts target to the type it needs and hands it, with
 * the call's argument, to a listener or a static helper. Only invoke and attachCompleter branch on
 * kind; every other method assumes the instance came from the one constructor whose target type it
 * casts to. A mismatch shows up only as a ClassCastException at the cast. Both fields are final,
 * so an instance keeps one role for its whole life.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.content.ClipData;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.Display;

import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.YuvToJpegProcessor;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Predicate;

import callback.CallbackRegistry;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.e_2;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.p_2;
import com.google.android.exoplayer2.source.rtsp.f_2;
import com.stark.picselect.activity.PictureSelectActivity;

import concurrent.ResultFuture;

import extractor.BinarySeeker;
import extractor.ExtractorSetFactory;
import extractor.StreamInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;
import java.util.regex.Pattern;

import mediacodec.CodecInfo;
import mediacodec.CodecUtil;

import owner.CallbackOwner;

import source.ProgressiveExtractor;

import stark.common.basic.media.audio.AudioPlayerImpl;

import text.CueSet;

import util.Listeners;
import util.Logger;
import util.ValueConsumer;

import video.FrameSize;
import video.VideoFrameReleaseHelper;

public final class TypedDispatcher
        implements CallbackToFutureAdapter.Resolver,
        Function,
        Predicate,
        Listeners.Event,
        ValueConsumer,
        BinarySeeker.TimeConverter,
        CodecUtil.ScoreProvider,
        ProgressiveExtractor.Factory,
        com.google.android.exoplayer2.source.rtsp.b.a_2,
        CallbackRegistry.Callback,
        VideoFrameReleaseHelper.DisplayHelper.Listener,
        ObservableOnSubscribe,
        AudioPlayerImpl.ISourceLoader {
    // Selects which of the implemented callbacks this instance performs.
    public final int kind;
    /**
     * The object every callback acts on, typed as Object; each method casts it, so its runtime
     * class must match what the constructor put here.
     */
    public final Object target;

    @Override
    public void accept(Object value) {
        // Hands the stored exception to the listener passed in by calling e on it; value must be
        // an e_2.a_2 and target an Exception, or a cast fails.
        Exception e = (Exception) target;
        ((e_2.a_2) value).e(e);
    }

    @Override
    public void updateRefreshRate(Display display) {
        // Only an instance built around a VideoFrameReleaseHelper (kind 21) can run this; it
        // derives the helper's frame timings from the display's refresh rate in Hz.
        VideoFrameReleaseHelper helper = (VideoFrameReleaseHelper) target;
        long offsetNs = -9223372036854775807L;
        if (display != null) {
            // Nanoseconds per frame, truncated to a whole number: at 60 Hz, 1e9 / 60 gives
            // 16,666,666 ns.
            long refreshRate = (long) (1.0E9d / ((double) display.getRefreshRate()));
            helper.vsyncDurationNs = refreshRate;
            // The offset is 80 percent of the frame time in integer arithmetic: 16,666,666 * 80 /
            // 100 = 13,333,332 ns at 60 Hz. Multiplying before dividing keeps precision; dividing
            // first would give 166,666 * 80 = 13,333,280.
            offsetNs = (refreshRate * 80) / 100;
        } else {
            Logger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display, duration and offset both take Long.MIN_VALUE + 1 in place of
            // computed times.
            helper.vsyncDurationNs = offsetNs;
        }
        // Written after both branches, so the offset is set whichever path ran.
        helper.vsyncOffsetNs = offsetNs;
    }

    @Override
    public int getCodecSupport(Object obj) {
        Pattern pattern = CodecUtil.CODEC_PATTERN;
        try {
            // Scores a codec against the stored format (kind 17). It returns 1 when the codec
            // supports the format, 0 when it does not, and -1 when the support query itself
            // throws, so a failed query is kept apart from a plain refusal.
            if (((CodecInfo) obj).isFormatSupported((p_2) target)) {
                return 1;
            }

            return 0;
        } catch (CodecUtil.QueryException e) {
            return -1;
        }

    }

    @Override
    public void invoke(Object obj) {
        // The case comes from the constructor used: 8 MediaMetadata, 9 DeviceInfo, 10 component
        // listener, 11 Metadata, 12 List, 13 CueSet. Every other kind lands in default, which
        // expects a FrameSize (kind 14).
        switch (kind) {
            case 8:
                MediaMetadata mediaMetadata = (MediaMetadata) target;
                int i = com.google.android.exoplayer2.m_2.e0;
                ((Player.Listener) obj).onMediaMetadataChanged(mediaMetadata);
                break;
            case 9:
                DeviceInfo deviceInfo = (DeviceInfo) target;
                ((Player.Listener) obj).onDeviceInfoChanged(deviceInfo);
                break;
            case 10:
                com.google.android.exoplayer2.m_2.c_2 componentListener = (com.google.android.exoplayer2.m_2.c_2) target;
                ((Player.Listener) obj).onMediaMetadataChanged(componentListener.this$0.L);
                break;
            case 11:
                Metadata metadata = (Metadata) target;
                ((Player.Listener) obj).onMetadata(metadata);
                break;
            case 12:
                List list = (List) target;
                ((Player.Listener) obj).onCues(list);
                break;
            case 13:
                CueSet cues = (CueSet) target;
                ((Player.Listener) obj).onCues(cues);
                break;
            default:
                FrameSize videoSize = (FrameSize) target;
                ((Player.Listener) obj).onVideoSizeChanged(videoSize);
                break;
        }

    }

    /**
     * Kind 6: the Context that apply passes to ProcessCameraProvider.d.
     */
    public TypedDispatcher(Context context) {
        kind = 6;
        target = context;
    }

    /**
     * Kinds 0 to 5 pick attachCompleter's branch: 0 this workaround class, 1 CameraRepository, 2
     * DeferrableSurface, 3 LiveDataObservable, 4 ResultFuture, 5 YuvToJpegProcessor.
     */
    public TypedDispatcher(WaitForRepeatingRequestStart waitForRepeatingRequestStart) {
        kind = 0;
        target = waitForRepeatingRequestStart;
    }

    public TypedDispatcher(CameraRepository cameraRepository) {
        kind = 1;
        target = cameraRepository;
    }

    public TypedDispatcher(DeferrableSurface DeferrableSurface) {
        kind = 2;
        target = DeferrableSurface;
    }

    public TypedDispatcher(LiveDataObservable liveDataObservable) {
        kind = 3;
        target = liveDataObservable;
    }

    public TypedDispatcher(YuvToJpegProcessor yuvToJpegProcessor) {
        kind = 5;
        target = yuvToJpegProcessor;
    }

    public TypedDispatcher(DeviceInfo deviceInfo) {
        kind = 9;
        target = deviceInfo;
    }

    public TypedDispatcher(com.google.android.exoplayer2.m_2.c_2 componentListener) {
        kind = 10;
        target = componentListener;
    }

    public TypedDispatcher(Metadata metadata) {
        kind = 11;
        target = metadata;
    }

    /**
     * Kind 17: the format that getCodecSupport checks each codec against.
     */
    public TypedDispatcher(p_2 format) {
        kind = 17;
        target = format;
    }

    public TypedDispatcher(f_2.d_2 rtspHandler) {
        kind = 19;
        target = rtspHandler;
    }

    public TypedDispatcher(MediaMetadata mediaMetadata) {
        kind = 8;
        target = mediaMetadata;
    }

    /**
     * Kind 22: the activity passed, together with the emitter, to loadPictures on subscription.
     */
    public TypedDispatcher(PictureSelectActivity pictureSelectActivity) {
        kind = 22;
        target = pictureSelectActivity;
    }

    /**
     * Kind 21: the helper whose vsync fields updateRefreshRate writes.
     */
    public TypedDispatcher(VideoFrameReleaseHelper helper) {
        kind = 21;
        target = helper;
    }

    public TypedDispatcher(FrameSize videoSize) {
        kind = 14;
        target = videoSize;
    }

    /**
     * Kind 23: a path string that onLoadSource loads into the media player.
     */
    public TypedDispatcher(String str) {
        kind = 23;
        target = str;
    }

    public TypedDispatcher(List list) {
        kind = 12;
        target = list;
    }

    /**
     * Kind 7: a java.util.function.Predicate that test exposes as an androidx Predicate over
     * ClipData items.
     */
    public TypedDispatcher(java.util.function.Predicate predicate) {
        kind = 7;
        target = predicate;
    }

    public TypedDispatcher(ResultFuture future) {
        kind = 4;
        target = future;
    }

    public TypedDispatcher(ExtractorSetFactory extractorSetFactory) {
        kind = 18;
        target = extractorSetFactory;
    }

    /**
     * Kind 16: supplies the time conversion used by getAdjustedTimeUs.
     */
    public TypedDispatcher(StreamInfo streamInfo) {
        kind = 16;
        target = streamInfo;
    }

    public TypedDispatcher(CueSet cues) {
        kind = 13;
        target = cues;
    }

    public TypedDispatcher(CallbackOwner owner) {
        kind = 20;
        target = owner;
    }

    @Override
    public long getAdjustedTimeUs(long timeUs) {
        // Passes the time unchanged to the stored StreamInfo; valid for kind 16 only.
        return ((StreamInfo) target).convertTimeUs(timeUs);
    }

    @Override
    public Object apply(Object obj) {
        CameraX cameraX = (CameraX) obj;
        // Kind 6: builds the provider from the stored Context and the CameraX argument and returns
        // it as is.
        Object provider = ProcessCameraProvider.d((Context) target, cameraX);
        return provider;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Object result;
        // Passes the completer to the stored object's static helper. CallbackToFutureAdapter uses
        // the returned value as the future's debug tag. Any kind other than 0 to 4 falls to
        // default and is treated as a YuvToJpegProcessor.
        switch (kind) {
            case 2:
                result = DeferrableSurface.b((DeferrableSurface) target, completer);
                break;
            case 3:
                result = LiveDataObservable.d((LiveDataObservable) target, completer);
                break;
            case 4:
                result = Futures.a((ResultFuture) target, completer);
                break;
            case 1:
                result = CameraRepository.a((CameraRepository) target, completer);
                break;
            case 0:
                result = WaitForRepeatingRequestStart.a((WaitForRepeatingRequestStart) target, completer);
                break;
            default:
                result = YuvToJpegProcessor.a((YuvToJpegProcessor) target, completer);
                break;
        }
        return result;
    }

    @Override
    public void onLoadSource(MediaPlayer mediaPlayer) {
        // Kind 23: loads the stored path into the player that AudioPlayerImpl hands in.
        AudioPlayerImpl.loadFromPath((String) target, mediaPlayer);
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        // Runs once per subscription, so each subscriber starts its own loadPictures call on the
        // stored activity.
        PictureSelectActivity.loadPictures((PictureSelectActivity) target, observableEmitter);
    }

    @Override
    public boolean test(Object obj) {
        // Kind 7: narrows the argument to ClipData.Item before asking the wrapped predicate; any
        // other argument type fails at the cast.
        boolean test = ((java.util.function.Predicate) target).test((ClipData.Item) obj);
        return test;
    }
}
