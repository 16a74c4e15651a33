package util;

import java.io.File;
import java.io.FileFilter;

/** The filter of the compressed-file lists: plain files, no folders. */
public class FilesOnlyFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
