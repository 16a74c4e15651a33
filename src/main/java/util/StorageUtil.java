package util;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * The app's storage root: the app's external files folder, or its internal one when there is no
 * external storage. FileUtil.generateFilePath writes under it.
 */
public class StorageUtil {

    public static String getRootPath() {
        File dir = Utils.getApp().getExternalFilesDir(null);
        return (dir != null ? dir : Utils.getApp().getFilesDir()).getPath();
    }
}
