/*
 * Writes an input stream's bytes to a file path through utilcodex, returning success.
 */
package util;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.InputStream;

/**
 * Writes streams into files.
 */
public class FileIoUtil {
    public static boolean writeFromStream(String filePath, InputStream is) {
        return FileIOUtils.writeFileFromIS(filePath, is);
    }
}
