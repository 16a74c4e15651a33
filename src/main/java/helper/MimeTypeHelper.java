/*
 * Maps a file's extension to a MIME type, for example to open or share a file. A fixed switch
 * covers the office formats, pdf and txt, and other extensions go to the platform's MimeTypeMap.
 */
package helper;

import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.Locale;

/**
 * The MIME type of a file by its extension: the office, pdf and text types first, then the
 * framework's table; any type when unknown.
 */
public class MimeTypeHelper {
    public static MimeTypeHelper sInstance;

    public String getMimeType(File file) {
        // Lower-casing with Locale.ROOT lets "Report.DOCX" match the "docx" case whatever the
        // device language is.
        String ext = FileUtils.getFileExtension(file).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "doc":
                return "application/msword";
            case "docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "xls":
                return "application/vnd.ms-excel";
            case "xlsx":
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case "ppt":
                return "application/vnd.ms-powerpoint";
            case "pptx":
                return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            case "pdf":
                return "application/pdf";
            case "txt":
                return "text/plain";
        }
        // MimeTypeMap returns null for an extension it does not know, so the wildcard type is
        // returned in that case.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return type == null ? "*/*" : type;
    }
}
