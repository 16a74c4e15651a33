package tool;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/** Renames files in place. */
public class FilePathUtil {

    /**
     * Renames the file to name, keeping its extension, and returns the new path; the old path
     * when the rename fails (for example, the name is taken).
     */
    public static String renamePath(String path, String name) {
        File file = new File(path);
        String ext = FileUtils.getFileExtension(file);
        String newName = ext.isEmpty() || name.endsWith("." + ext) ? name : name + "." + ext;
        return FileUtils.rename(file, newName) ? new File(file.getParent(), newName).getPath() : path;
    }
}
