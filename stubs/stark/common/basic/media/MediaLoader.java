// Stand-in for the maker's framework (stark.common.basic.media), not served: reads audio files and
// documents from the phone's MediaStore.
package stark.common.basic.media;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {
    private static final String[] COLUMNS = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DURATION};

    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        Uri base = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        try (Cursor c = Utils.getApp().getContentResolver().query(base, COLUMNS, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                list.add(new AudioBean(c.getString(1), c.getString(2), ContentUris.withAppendedId(base, c.getLong(0)).toString(),
                        c.getLong(3), c.getLong(4) * 1000, c.getString(5), c.getLong(6)));
            }
        }
        return list;
    }

    /** Documents whose type is one of mimeTypes, given as "application/<extension>". */
    public static List<MediaInfo> loadDoc(List<String> mimeTypes) {
        List<MediaInfo> list = new ArrayList<>();
        List<String> where = new ArrayList<>();
        String[] args = new String[mimeTypes.size() * 2];
        for (int i = 0; i < mimeTypes.size(); i++) {
            String type = mimeTypes.get(i);
            where.add(MediaStore.MediaColumns.MIME_TYPE + " = ? OR " + MediaStore.MediaColumns.DATA + " LIKE ?");
            args[2 * i] = type;
            args[2 * i + 1] = "%." + type.substring(type.lastIndexOf('/') + 1);
        }
        Uri base = MediaStore.Files.getContentUri("external");
        try (Cursor c = Utils.getApp().getContentResolver().query(base, COLUMNS, TextUtils.join(" OR ", where), args,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                list.add(new MediaInfo(c.getString(1), c.getString(2), ContentUris.withAppendedId(base, c.getLong(0)).toString(),
                        c.getLong(3), c.getLong(4) * 1000, c.getString(5)));
            }
        }
        return list;
    }
}
