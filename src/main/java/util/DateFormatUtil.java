package util;

import com.blankj.utilcode.util.TimeUtils;

/**
 * Milliseconds as text in a date pattern.
 */
public class DateFormatUtil {

    public static String format(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }
}
