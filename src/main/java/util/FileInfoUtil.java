package util;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

/**
 * Facts about a file by path: one method per fact, handing on to utilcodex.
 */
public class FileInfoUtil {

    public static File getFile(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static String getFileName(String path) {
        return FileUtils.getFileName(path);
    }

    public static String getFileName(File file) {
        return FileUtils.getFileName(file);
    }

    /** Bytes; 0 where there is no file (a contact has no path). */
    public static long getFileLength(String path) {
        File file = FileUtils.getFileByPath(path);
        return FileUtils.isFile(file) ? file.length() : 0;
    }

    /** The size as text, e.g. "1.500MB". */
    public static String getFileSizeText(String path) {
        return FileUtils.getSize(path);
    }

    /** Milliseconds. */
    public static long getLastModified(String path) {
        return FileUtils.getFileLastModified(path);
    }

    /** The extension without its dot. */
    public static String getExtension(String path) {
        return FileUtils.getFileExtension(path);
    }

    public static boolean exists(File file) {
        return FileUtils.isFileExists(file);
    }

    public static List<File> listFiles(File dir, FileFilter filter, boolean recursive) {
        return FileUtils.listFilesInDirWithFilter(dir, filter, recursive);
    }

    public static boolean copy(File src, File dest) {
        return FileUtils.copy(src, dest);
    }

    public static boolean createOrExistsDir(File dir) {
        return FileUtils.createOrExistsDir(dir);
    }

    public static boolean delete(String path) {
        return FileUtils.delete(path);
    }

    public static boolean delete(File file) {
        return FileUtils.delete(file);
    }

    /** Deletes the file if it exists and creates it empty. */
    public static boolean recreateFile(File file) {
        return FileUtils.createFileByDeleteOldFile(file);
    }
}
