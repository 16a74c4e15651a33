// Replacement for the video compressor library (compressor), not served: the app's compressor.
package compressor;

import compressapi.VideoCompressor;
import compressimpl.VideoCompressorImpl;

public class CompressorHolder {
    public static VideoCompressor compressor = new VideoCompressorImpl();
}
