/*
 * Reads every picture or video row from MediaStore into SelectMediaEntity objects, newest first.
 * Each entity carries a content uri built from the row id.
 */
package media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's pictures (type 1) or videos (type 2) from its MediaStore, newest first.
 */
public class MediaQuery {

    public static List<SelectMediaEntity> query(Context context, int type) {
        // Any type other than 1 queries videos, not only 2.
        Uri base = type == 1 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DURATION, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.MIME_TYPE};
        List<SelectMediaEntity> list = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(base, columns, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            // A null cursor gives an empty list. try-with-resources skips close on null and closes
            // the cursor after the loop.
            while (c != null && c.moveToNext()) {
                // The getter indexes follow the columns array. DATE_MODIFIED is in seconds, so the
                // value is multiplied by 1000; a value of 1700000000 becomes 1700000000000 ms.
                list.add(new SelectMediaEntity(c.getString(1), ContentUris.withAppendedId(base, c.getLong(0)).toString(),
                        c.getLong(2), c.getLong(3), c.getLong(4) * 1000, c.getString(5)));
            }
        }
        return list;
    }
}
