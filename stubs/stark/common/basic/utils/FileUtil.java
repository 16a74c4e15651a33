// Stand-in for the maker's framework helper (stark.common.basic), not served.
package stark.common.basic.utils;

import java.io.File;

import util.StorageUtil;

/** New file paths under the app's storage root (util.StorageUtil.getRootPath). */
public class FileUtil {

    /** A path not yet taken in root + folder, named by the current time; the folder is created. */
    public static String generateFilePath(String folder, String ext) {
        File dir = new File(StorageUtil.getRootPath() + folder);
        dir.mkdirs();
        long name = System.currentTimeMillis();
        File file;
        while ((file = new File(dir, name + ext)).exists()) name++;
        return file.getPath();
    }
}
