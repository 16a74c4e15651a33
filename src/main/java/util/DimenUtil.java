/*
 * Converts density-independent pixels to pixels through utilcodex.
 */
package util;

import com.blankj.utilcode.util.SizeUtils;

public class DimenUtil {

    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
