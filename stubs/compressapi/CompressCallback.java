// Replacement for the video compressor library's API (compressapi), not served: what the
// compressor reports, on the main thread.
package compressapi;

public interface CompressCallback {
    void onProgress(int progress);

    void onSuccess(String previewPath);

    void onFail(String log);
}
