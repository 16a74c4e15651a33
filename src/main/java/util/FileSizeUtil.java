package util;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * Byte counts as text in the fitting unit.
 */
public class FileSizeUtil {

    /** precision: digits after the point, e.g. formatSize(1536, 1) gives "1.5KB". */
    public static String formatSize(long size, int precision) {
        return ConvertUtils.byte2FitMemorySize(size, precision);
    }
}
