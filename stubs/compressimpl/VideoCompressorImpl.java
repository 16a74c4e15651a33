// Replacement for the video compressor library (compressimpl), not served: a working compressor
// on the served JCodec. It decodes the H.264 MP4, scales each frame, re-encodes it with H.264 at
// about the asked bitrate and writes an MP4 (video only) into the app's cache folder.
package compressimpl;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import org.jcodec.api.FrameGrab;
import org.jcodec.api.PictureWithMetadata;
import org.jcodec.codecs.h264.H264Encoder;
import org.jcodec.codecs.h264.encode.H264FixedRateControl;
import org.jcodec.common.Codec;
import org.jcodec.common.DemuxerTrackMeta;
import org.jcodec.common.MuxerTrack;
import org.jcodec.common.VideoCodecMeta;
import org.jcodec.common.VideoEncoder;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Packet;
import org.jcodec.common.model.Picture;
import org.jcodec.common.model.Size;
import org.jcodec.containers.mp4.muxer.MP4Muxer;
import org.jcodec.scale.BicubicResampler;
import org.jcodec.scale.ColorUtil;

import java.io.File;
import java.nio.ByteBuffer;

import compressapi.CompressCallback;
import compressapi.VideoCompressor;

public class VideoCompressorImpl implements VideoCompressor {
    private static final int TIMESCALE = 90000;
    private final Handler mMain = new Handler(Looper.getMainLooper());

    @Override
    public void compress(String path, int width, int height, int bitrate, CompressCallback callback) {
        new Thread(() -> {
            try {
                String out = run(path, width & ~1, height & ~1, bitrate, callback);
                mMain.post(() -> callback.onSuccess(out));
            } catch (Throwable e) {
                mMain.post(() -> callback.onFail(String.valueOf(e)));
            }
        }, "video-compress").start();
    }

    private String run(String path, int w, int h, int bitrate, CompressCallback callback) throws Exception {
        if (w <= 0 || h <= 0) throw new IllegalArgumentException("size " + w + "x" + h);
        File out = new File(Utils.getApp().getCacheDir(), "compress_" + System.currentTimeMillis() + ".mp4");
        try (SeekableByteChannel in = NIOUtils.readableChannel(new File(path));
             SeekableByteChannel oc = NIOUtils.writableChannel(out)) {
            FrameGrab grab = FrameGrab.createFrameGrab(in);
            DemuxerTrackMeta meta = grab.getVideoTrack().getMeta();
            int total = Math.max(1, meta.getTotalFrames());
            double fps = meta.getTotalDuration() > 0 ? total / meta.getTotalDuration() : 25;
            int mbs = ((w + 15) / 16) * ((h + 15) / 16);
            H264Encoder encoder = new H264Encoder(new H264FixedRateControl(Math.max(1, (int) (bitrate / fps / mbs))));
            MP4Muxer muxer = MP4Muxer.createMP4MuxerToChannel(oc);
            MuxerTrack track = muxer.addVideoTrack(Codec.H264, VideoCodecMeta.createSimpleVideoCodecMeta(new Size(w, h), ColorSpace.YUV420J));
            Picture dst = Picture.create(w, h, ColorSpace.YUV420J);
            ByteBuffer buf = ByteBuffer.allocate(w * h * 3 + 4096);
            BicubicResampler resampler = null;
            PictureWithMetadata frame;
            for (int i = 0; (frame = grab.getNativeFrameWithMetadata()) != null; i++) {
                Picture src = frame.getPicture().cropped();
                if (src.getColor() != ColorSpace.YUV420J) {
                    Picture yuv = Picture.create(src.getWidth(), src.getHeight(), ColorSpace.YUV420J);
                    ColorUtil.getTransform(src.getColor(), ColorSpace.YUV420J).transform(src, yuv);
                    src = yuv;
                }
                if (resampler == null) resampler = new BicubicResampler(src.getSize(), dst.getSize());
                resampler.resample(src, dst);
                buf.clear();
                VideoEncoder.EncodedFrame ef = encoder.encodeFrame(dst, buf);
                long pts = (long) (frame.getTimestamp() * TIMESCALE);
                long duration = Math.max(1, (long) (frame.getDuration() * TIMESCALE));
                track.addFrame(Packet.createPacket(ef.getData(), pts, TIMESCALE, duration, i,
                        ef.isKeyFrame() ? Packet.FrameType.KEY : Packet.FrameType.INTER, null));
                int progress = Math.min(99, (i + 1) * 100 / total);
                mMain.post(() -> callback.onProgress(progress));
            }
            muxer.finish();
        }
        return out.getPath();
    }
}
