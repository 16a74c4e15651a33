package util;

import android.graphics.Bitmap;

public class BitmapUtil {
    /** True for no bitmap or one without pixels. */
    public static boolean isEmptyBitmap(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }
}
