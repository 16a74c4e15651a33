// Replacement for the video compressor library's API (compressapi), not served.
package compressapi;

/** Compresses a video to width x height at about bitrate bits per second. */
public interface VideoCompressor {
    void compress(String path, int width, int height, int bitrate, CompressCallback callback);
}
