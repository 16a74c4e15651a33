package util;

import com.blankj.utilcode.util.SizeUtils;

public class FileSizeUtil2 {

    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
