/*
 * Groups many small callbacks behind one class keyed by an int type. The shared static instances
 * each carry one type, and each interface method either switches on type or ignores it. The
 * largest part, fromBundle, turns a Bundle back into one of several player model objects: it reads
 * each field under its key, falls back to a default when a key is missing, and checks a tag value
 * where the format stores one. createDefaultExtractors returns a one-element extractor array
 * chosen by type. The other methods forward to listeners or static helpers, or give a fixed
 * answer. Since type is final and the only field, one instance can be shared by many callers.
 */
package androidx.camera.core.internal;

import ads.AdState;

import amr.AmrExtractor;

import android.net.Uri;
import android.os.Bundle;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

import collect.ArrayFrozenList;
import collect.FrozenList;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.d0_2;
import com.google.android.exoplayer2.g0_2;
import com.google.android.exoplayer2.h0_2;
import com.google.android.exoplayer2.s_2;
import com.google.android.exoplayer2.w_2;
import com.google.android.exoplayer2.y_2;

import extractor.DefaultExtractorSet;
import extractor.Extractor;
import extractor.ExtractorSetFactories;
import extractor.ExtractorSetFactory;

import flv.FlvExtractor;

import frames.FrameDecoder;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import mediacodec.CodecInfo;
import mediacodec.CodecUtil;

import mp3.Mp3Extractor;

import mp4.FragmentedMp4Extractor;

import session.SessionReleaser;

import source.SourceRegistry;
import source.TrackSet;
import source.TrackSetArray;

import ts.Ac3Extractor;
import ts.AdtsExtractor;
import ts.PayloadReaderFactory;
import ts.TsExtractor;

import util.BundleLists;
import util.Bundles;
import util.Checks;
import util.Listeners;
import util.Platform;
import util.TimestampShifter;
import util.ValueConsumer;

import wav.WavExtractor;

public final class ExtractorFactory implements Preview.SurfaceProvider, Bundleable.Creator, Listeners.Event, ValueConsumer,
        com.google.android.exoplayer2.drm.f_2.b, DefaultExtractorSet.ExtensionLoader.ConstructorSupplier,
        ExtractorSetFactory, CodecUtil.ScoreProvider, FrameDecoder.FramePredicate {
    /**
     * One preset instance per type code; the code is fixed and is the only state, so a single
     * instance per code can serve all callers.
     */
    public static final ExtractorFactory FACTORY_0  = new ExtractorFactory(0);

    public static final ExtractorFactory FACTORY_2  = new ExtractorFactory(2);

    public static final ExtractorFactory FACTORY_3  = new ExtractorFactory(3);

    public static final ExtractorFactory FACTORY_4  = new ExtractorFactory(4);

    public static final ExtractorFactory FACTORY_5  = new ExtractorFactory(5);

    public static final ExtractorFactory FACTORY_6  = new ExtractorFactory(6);

    public static final ExtractorFactory FACTORY_7  = new ExtractorFactory(7);

    public static final ExtractorFactory FACTORY_9  = new ExtractorFactory(9);

    public static final ExtractorFactory FACTORY_10         = new ExtractorFactory(10);

    public static final ExtractorFactory FACTORY_12         = new ExtractorFactory(12);

    public static final ExtractorFactory FACTORY_13         = new ExtractorFactory(13);

    public static final ExtractorFactory FACTORY_15         = new ExtractorFactory(15);

    public static final ExtractorFactory FACTORY_16         = new ExtractorFactory(16);

    public static final ExtractorFactory FACTORY_18         = new ExtractorFactory(18);

    public static final ExtractorFactory FACTORY_19         = new ExtractorFactory(19);

    public static final ExtractorFactory FACTORY_21         = new ExtractorFactory(21);

    public static final ExtractorFactory FACTORY_22         = new ExtractorFactory(22);

    public static final ExtractorFactory FACTORY_23         = new ExtractorFactory(23);

    public static final ExtractorFactory FACTORY_24         = new ExtractorFactory(24);

    public static final ExtractorFactory FACTORY_25         = new ExtractorFactory(25);

    public static final ExtractorFactory FACTORY_26         = new ExtractorFactory(26);

    public static final ExtractorFactory FACTORY_27         = new ExtractorFactory(27);

    public static final ExtractorFactory FACTORY_28         = new ExtractorFactory(28);

    public static final ExtractorFactory FACTORY_29         = new ExtractorFactory(29);

    // Selects which of the implemented callbacks this instance performs.
    public final int type;

    @Override
    public Constructor getMidiExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException {
        int[] order = DefaultExtractorSet.EXTRACTOR_ORDER;
        // Loads the MIDI extractor class by name at run time. Class.forName throws
        // ClassNotFoundException when the class is not on the classpath. asSubclass throws
        // ClassCastException when it is not an Extractor. getConstructor throws
        // NoSuchMethodException unless the class has a public no-argument constructor.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor();
    }

    @Override
    public void accept(Object s) {


        // Type 14 signals the drm listener through a(); every other type treats the value as a
        // registry entry and releases its handle.
        switch (type) {
            case 14:
                ((com.google.android.exoplayer2.drm.e_2.a_2) s).a();
                break;
            default:
                ((SourceRegistry.Entry) s).handle.release();
                break;
        }

    }

    @Override
    public Extractor[] createDefaultExtractors() {
        Extractor[] output = null;
        // Each type yields a one-element array with a new extractor built on every call: 17 AMR,
        // 18 FLV, 19 MP3, 20 fragmented MP4, 21 AC-3, 22 ADTS, 23 TS. Any other type gets a WAV
        // extractor.
        switch (type) {
            case 17:
                output = new Extractor[]{new AmrExtractor(0)};
                break;
            case 18:
                output = new Extractor[]{new FlvExtractor()};
                break;
            case 19:
                output = new Extractor[]{new Mp3Extractor(0, -9223372036854775807L)};
                break;
            case 20:
                output = new Extractor[]{new FragmentedMp4Extractor(0, null, null, Collections.emptyList())};
                break;
            case 21:
                output = new Extractor[]{new Ac3Extractor()};
                break;
            case 22:
                output = new Extractor[]{new AdtsExtractor(0)};
                break;
            case 23:
                output = new Extractor[]{new TsExtractor(1, new TimestampShifter(0L), new PayloadReaderFactory(0), 112800)};
                break;
            default:
                output = new Extractor[]{new WavExtractor()};
                break;
        }
        return output;

    }

    @Override
    public int getCodecSupport(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        Pattern pattern = CodecUtil.CODEC_PATTERN;
        String str = codecInfo.name;
        // Ranks a codec by name. Names starting with OMX.google or c2.android score 1, the raw MTK
        // audio decoder scores -1 below SDK 26, and everything else scores 0. For example,
        // OMX.MTK.AUDIO.DECODER.RAW scores -1 on SDK 25 but 0 on SDK 26. The prefix test runs
        // first, so it alone decides for names with those prefixes.
        return (str.startsWith("OMX.google") || str.startsWith("c2.android")) ? 1 : (Platform.SDK_INT < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // The type decides which object is rebuilt. Each case reads fields under the keys its
        // class defines and uses a default for any absent key, so a partial bundle still yields an
        // object unless a check fails.
        switch (type) {
            case 1: {
                // Playback type and both volume limits default to 0 when their keys are missing.
                int playbackType = bundle.getInt(DeviceInfo.a(0), 0);
                int minVolume = bundle.getInt(DeviceInfo.a(1), 0);
                int maxVolume = bundle.getInt(DeviceInfo.a(2), 0);
                return new DeviceInfo(playbackType, minVolume, maxVolume);
            }
            case 4: {
                // The int under key 0 is a tag that must be 0; a bundle without it reads -1 and
                // fails the check. The value under key 2 is read only when the flag under key 1 is
                // true; otherwise the no-argument constructor is used.
                Checks.checkArgument(bundle.getInt(com.google.android.exoplayer2.q_2.a(0), -1) == 0);
                com.google.android.exoplayer2.q_2 rating;
                if (bundle.getBoolean(com.google.android.exoplayer2.q_2.a(1), false)) {
                    boolean value = bundle.getBoolean(com.google.android.exoplayer2.q_2.a(2), false);
                    rating = new com.google.android.exoplayer2.q_2(value);
                } else {
                    rating = new com.google.android.exoplayer2.q_2();
                }
                return rating;
            }
            case 5: {
                s_2.d_2.a_2 builder = new s_2.d_2.a_2();
                long startPositionMs = bundle.getLong(s_2.d_2.a(0), 0L);
                // Start must be non-negative. End defaults to Long.MIN_VALUE and accepts that
                // value or any non-negative one, so -5 for either field is rejected.
                Checks.checkArgument(startPositionMs >= 0L);
                builder.a = startPositionMs;
                long endPositionMs = bundle.getLong(s_2.d_2.a(1), Long.MIN_VALUE);
                Checks.checkArgument(endPositionMs == Long.MIN_VALUE || endPositionMs >= 0L);
                builder.b = endPositionMs;
                // The three flags default to false; builder.a() then builds the object from all
                // five builder fields.
                builder.c = bundle.getBoolean(s_2.d_2.a(2), false);
                builder.d = bundle.getBoolean(s_2.d_2.a(3), false);
                builder.e = bundle.getBoolean(s_2.d_2.a(4), false);
                return builder.a();
            }
            case 6: {
                s_2.j_2.a_2 builder = new s_2.j_2.a_2();
                // Each of the three fields stays null when its key is missing and is passed on
                // that way.
                builder.a = (Uri) bundle.getParcelable(s_2.j_2.a(0));
                builder.b = bundle.getString(s_2.j_2.a(1));
                builder.c = bundle.getBundle(s_2.j_2.a(2));
                return new s_2.j_2(builder, null);
            }
            case 7: {
                Bundleable.Creator<w_2> creator = w_2.c;
                // Tag 1 is required here. A stored percent of -1, which is also the default when
                // the key is missing, selects the no-argument constructor.
                Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 1);
                float percent = bundle.getFloat(Integer.toString(1, 36), -1.0F);
                return percent == -1.0F ? new w_2() : new w_2(percent);
            }
            case 8: {
                y_2 defaults = y_2.d;
                // Speed and pitch each default to 1.0 when absent.
                float speed = bundle.getFloat(Integer.toString(0, 36), 1.0F);
                float pitch = bundle.getFloat(Integer.toString(1, 36), 1.0F);
                return new y_2(speed, pitch);
            }
            case 9: {
                int windowIndex = bundle.getInt(Player.e_2.a(0), -1);
                Bundle itemBundle = bundle.getBundle(Player.e_2.a(1));
                // The item is rebuilt through s_2.g's creator only when a nested bundle is
                // present, so a missing item stays null instead of failing.
                s_2 item = itemBundle == null ? null : (s_2) ((com.google.android.exoplayer2.j_2) s_2.g).fromBundle(itemBundle);
                int periodIndex = bundle.getInt(Player.e_2.a(2), -1);
                // Both positions default to Long.MIN_VALUE + 1 and each index to -1 when absent.
                long positionMs = bundle.getLong(Player.e_2.a(3), -9223372036854775807L);
                long contentPositionMs = bundle.getLong(Player.e_2.a(4), -9223372036854775807L);
                int adGroupIndex = bundle.getInt(Player.e_2.a(5), -1);
                int adIndexInAdGroup = bundle.getInt(Player.e_2.a(6), -1);
                // The two null arguments are not read from the bundle; they are passed as null.
                return new Player.e_2(null, windowIndex, item, null, periodIndex, positionMs, contentPositionMs, adGroupIndex, adIndexInAdGroup);
            }
            case 10: {
                // Tag 2 is required. maxStars defaults to 5, and a rating of -1 (the default)
                // builds the object from maxStars alone.
                Checks.checkArgument(bundle.getInt(d0_2.a(0), -1) == 2);
                int maxStars = bundle.getInt(d0_2.a(1), 5);
                float starRating = bundle.getFloat(d0_2.a(2), -1.0F);
                return starRating == -1.0F ? new d0_2(maxStars) : new d0_2(maxStars, starRating);
            }
            case 11: {
                // Windows and periods are stored as bundle lists and rebuilt with their own
                // creators.
                FrozenList windows = g0_2.a(g0_2.d_2.u, Bundles.read(bundle, g0_2.s(0)));
                FrozenList periods = g0_2.a(g0_2.b.h, Bundles.read(bundle, g0_2.s(1)));
                int[] shuffledIndices = bundle.getIntArray(g0_2.s(2));
                // With no stored shuffle the order is the identity: three windows give [0, 1, 2],
                // and an empty window list gives an empty array.
                if (shuffledIndices == null) {
                    int count = ((ArrayFrozenList) windows).count;
                    shuffledIndices = new int[count];
                    for (int index = 0; index < count; index++) {
                        shuffledIndices[index] = index;
                    }
                }
                return new g0_2.c_2(windows, periods, shuffledIndices);
            }
            case 12: {
                Bundle itemBundle = bundle.getBundle(g0_2.d_2.d(1));
                s_2 item = itemBundle != null ? (s_2) ((com.google.android.exoplayer2.j_2) s_2.g).fromBundle(itemBundle) : null;
                long presentationStartTimeMs = bundle.getLong(g0_2.d_2.d(2), -9223372036854775807L);
                long windowStartTimeMs = bundle.getLong(g0_2.d_2.d(3), -9223372036854775807L);
                long elapsedRealtimeEpochOffsetMs = bundle.getLong(g0_2.d_2.d(4), -9223372036854775807L);
                boolean isSeekable = bundle.getBoolean(g0_2.d_2.d(5), false);
                boolean isDynamic = bundle.getBoolean(g0_2.d_2.d(6), false);
                // A live configuration is rebuilt only when its nested bundle exists; otherwise it
                // is null.
                Bundle liveBundle = bundle.getBundle(g0_2.d_2.d(7));
                s_2.g_2 liveConfiguration = liveBundle != null
                        ? (s_2.g_2) ((com.google.android.exoplayer2.j_2) s_2.g_2.g).fromBundle(liveBundle)
                        : null;
                boolean isPlaceholder = bundle.getBoolean(g0_2.d_2.d(8), false);
                long defaultPositionUs = bundle.getLong(g0_2.d_2.d(9), 0L);
                long durationUs = bundle.getLong(g0_2.d_2.d(10), -9223372036854775807L);
                int firstPeriodIndex = bundle.getInt(g0_2.d_2.d(11), 0);
                int lastPeriodIndex = bundle.getInt(g0_2.d_2.d(12), 0);
                long positionInFirstPeriodUs = bundle.getLong(g0_2.d_2.d(13), 0L);
                g0_2.d_2 window = new g0_2.d_2();
                // e receives every value read above except the placeholder flag, which is not one
                // of its arguments and is set on l after the call.
                window.e(g0_2.d_2.s, item, null, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs,
                        isSeekable, isDynamic, liveConfiguration, defaultPositionUs, durationUs, firstPeriodIndex,
                        lastPeriodIndex, positionInFirstPeriodUs);
                window.l = isPlaceholder;
                return window;
            }
            case 13: {
                Bundleable.Creator<h0_2.a_2> groupCreator = h0_2.a_2.f;
                Bundleable.Creator<TrackSet> trackCreator = TrackSet.CREATOR;
                Bundle trackBundle = bundle.getBundle(h0_2.a_2.a(0));
                // The track set is required: a missing bundle throws NullPointerException here.
                Objects.requireNonNull(trackBundle);
                TrackSet trackSet = (TrackSet) ((com.google.android.exoplayer2.j_2) trackCreator).fromBundle(trackBundle);
                int[] intArray = bundle.getIntArray(h0_2.a_2.a(1));
                // Missing support and selection arrays become zero-filled and all-false arrays
                // sized to the track count.
                int[] trackSupport = intArray == null ? new int[trackSet.length] : intArray;
                boolean[] booleanArray = bundle.getBooleanArray(h0_2.a_2.a(3));
                boolean[] trackSelected = booleanArray == null ? new boolean[trackSet.length] : booleanArray;
                boolean adaptiveSupported = bundle.getBoolean(h0_2.a_2.a(4), false);
                return new h0_2.a_2(trackSet, adaptiveSupported, trackSupport, trackSelected);
            }
            case 28: {
                TrackSetArray empty = TrackSetArray.EMPTY;
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                TrackSetArray trackSetArray;
                // A missing list gives an empty TrackSetArray rather than null.
                if (parcelableArrayList == null) {
                    trackSetArray = new TrackSetArray(new TrackSet[0]);
                } else {
                    TrackSet[] trackSets = (TrackSet[]) BundleLists.fromBundles(TrackSet.CREATOR, parcelableArrayList)
                            .toArray(new TrackSet[0]);
                    trackSetArray = new TrackSetArray(trackSets);
                }
                return trackSetArray;
            }
            default: {
                // Every type not handled above rebuilds an ad group. timeUs and
                // contentResumeOffsetUs default to 0 through getLong, and count defaults to -1.
                long timeUs = bundle.getLong(AdState.Group.key(0));
                int count = bundle.getInt(AdState.Group.key(1), -1);
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdState.Group.key(2));
                int[] states = bundle.getIntArray(AdState.Group.key(3));
                long[] durations = bundle.getLongArray(AdState.Group.key(4));
                long contentResumeOffsetUs = bundle.getLong(AdState.Group.key(5));
                boolean isServerSide = bundle.getBoolean(AdState.Group.key(6));
                // Missing states, URIs and durations become empty arrays, so the group is never
                // given null for these three.
                if (states == null) {
                    states = new int[0];
                }
                Uri[] uriArr;
                if (parcelableArrayList == null) {
                    uriArr = new Uri[0];
                } else {
                    // toArray with a Uri[] template throws ArrayStoreException if any list element
                    // is not a Uri.
                    uriArr = (Uri[]) parcelableArrayList.toArray(new Uri[0]);
                }
                if (durations == null) {
                    durations = new long[0];
                }
                return new AdState.Group(timeUs, count, states, uriArr, durations, contentResumeOffsetUs, isServerSide);
            }
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorSetFactories.createExtractors(this, uri, map);
    }

    @Override
    public boolean shouldFallBack(int a, int b, int c, int d, int e) {
        FrameDecoder.FramePredicate predicate = FrameDecoder.REJECT_ALL;
        // Answers false for any five ints, whatever the type.
        return false;
    }

    @Override
    public void invoke(Object obj) {
        // Type 2 reports a processed seek; every other type reports the first rendered frame.
        switch (type) {
            case 2:
                ((Player.Listener) obj).onSeekProcessed();
                break;
            default:
                ((Player.Listener) obj).onRenderedFirstFrame();
                break;
        }
    }

    /**
     * Public, so a type code without a preset instance can still be built.
     */
    public ExtractorFactory(int type) {
        this.type = type;
    }

    @Override
    public void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        // Ignores type and leaves the request to CameraUseCaseAdapter.a.
        CameraUseCaseAdapter.a(surfaceRequest);
    }

    @Override
    public void release() {
        // Ignores type and calls the static SessionReleaser.release().
        SessionReleaser.release();
    }
}
