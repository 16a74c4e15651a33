package util;

import com.blankj.utilcode.util.ClipboardUtils;

/** Puts text on the phone's clipboard. */
public class ClipboardUtil {
    public static void copyText(CharSequence text) {
        ClipboardUtils.copyText(text);
    }
}
