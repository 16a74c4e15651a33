package util;

import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * Uris for files: a FileProvider uri from Android N on (UtilsFileProvider in the manifest).
 */
public class FileUriUtil {

    public static Uri getUri(File file) {
        return UriUtils.file2Uri(file);
    }

    public static File uriToFile(Uri uri) {
        return UriUtils.uri2File(uri);
    }
}
