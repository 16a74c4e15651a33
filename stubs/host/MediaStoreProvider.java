// Host stand-in (the phone's part, not the app's): the MediaStore content provider (authority
// "media") for runs and tests under Robolectric. It serves the files under one folder as the
// images, video, audio and files tables, with the usual columns, answers flat selections of
// "column op ?" terms joined by AND/OR (op: =, !=, <, >, LIKE) and a one-column sort, and deletes
// rows with their files; an insert makes the new item's file. Runs and tests install it; the app
// never does.
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import static android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
import static android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
import static android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
import static android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MediaStoreProvider extends ContentProvider {
    private static final String[] COLUMNS = {"_id", "_data", "_display_name", "title", "_size", "date_added",
            "date_modified", "mime_type", "duration", "width", "height", "media_type", "bucket_display_name"};
    private static final String MIME = "jpg image/jpeg jpeg image/jpeg png image/png gif image/gif webp image/webp bmp image/bmp "
            + "mp4 video/mp4 3gp video/3gpp mkv video/x-matroska webm video/webm avi video/avi mov video/quicktime "
            + "mp3 audio/mpeg wav audio/x-wav m4a audio/mp4 aac audio/aac ogg audio/ogg flac audio/flac amr audio/amr "
            + "pdf application/pdf txt text/plain doc application/msword xls application/vnd.ms-excel "
            + "ppt application/vnd.ms-powerpoint apk application/vnd.android.package-archive "
            + "docx application/vnd.openxmlformats-officedocument.wordprocessingml.document "
            + "xlsx application/vnd.openxmlformats-officedocument.spreadsheetml.sheet "
            + "pptx application/vnd.openxmlformats-officedocument.presentationml.presentation";
    private final File mRoot;
    private final Map<String, Long> mIds = new HashMap<>();

    public MediaStoreProvider(File root) {
        mRoot = root;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] cols = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(cols);
        for (Map<String, Object> row : rows(uri, selection, selectionArgs, sortOrder)) {
            Object[] values = new Object[cols.length];
            for (int i = 0; i < cols.length; i++) values[i] = row.get(cols[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        for (Map<String, Object> row : rows(uri, selection, selectionArgs, null)) {
            if (new File((String) row.get("_data")).delete()) count++;
        }
        return count;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<Map<String, Object>> rows = rows(uri, null, null, null);
        if (rows.isEmpty()) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(new File((String) rows.get(0).get("_data")), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        List<Map<String, Object>> rows = rows(uri, null, null, null);
        return rows.isEmpty() ? null : (String) rows.get(0).get("mime_type");
    }

    /** A new item: its file, RELATIVE_PATH/DISPLAY_NAME under the folder, made empty. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Unlike the platform MediaStore, which adds a database row for the new item, this makes
        // an empty file at once and finds its uri by scanning for that path, so a file that
        // already exists is reused without an error.
        File file = new File(mRoot, values.getAsString("relative_path") + "/" + values.getAsString("_display_name"));
        try {
            file.getParentFile().mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        List<Map<String, Object>> rows = rows(uri, "_data = ?", new String[]{file.getPath()}, null);
        return rows.isEmpty() ? null : ContentUris.withAppendedId(uri, (Long) rows.get(0).get("_id"));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Nothing is updated and 0 is always returned, unlike the platform MediaStore, which
        // writes the values into the matching rows and returns how many it changed.
        return 0;
    }

    private synchronized List<Map<String, Object>> rows(Uri uri, String selection, String[] args, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        String table = segments.size() > 1 ? segments.get(1) : "file";
        String id = segments.size() > 2 && !segments.get(segments.size() - 1).equals("media") ? uri.getLastPathSegment() : null;
        List<File> files = new ArrayList<>();
        list(mRoot, files);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (File f : files) {
            String mime = mime(f.getName());
            int type = mime == null ? MEDIA_TYPE_NONE : mime.startsWith("image/") ? MEDIA_TYPE_IMAGE : mime.startsWith("audio/") ? MEDIA_TYPE_AUDIO : mime.startsWith("video/") ? MEDIA_TYPE_VIDEO : MEDIA_TYPE_NONE;
            if (table.equals("images") && type != MEDIA_TYPE_IMAGE || table.equals("audio") && type != MEDIA_TYPE_AUDIO || table.equals("video") && type != MEDIA_TYPE_VIDEO) continue;
            Long rowId = mIds.get(f.getPath());
            // Ids are given per path in the order files are first seen and are kept only in this
            // object's memory, so a new provider numbers the files afresh, unlike MediaStore,
            // which keeps ids in its database.
            if (rowId == null) mIds.put(f.getPath(), rowId = (long) mIds.size() + 1);
            if (id != null && !id.equals(String.valueOf(rowId))) continue;
            Map<String, Object> row = row(f, rowId, mime, type);
            if (matches(row, selection, args)) rows.add(row);
        }
        if (sortOrder != null && !sortOrder.trim().isEmpty()) {
            String[] sort = sortOrder.trim().split("\\s+");
            int dir = sort.length > 1 && sort[1].equalsIgnoreCase("DESC") ? -1 : 1;
            rows.sort((a, b) -> dir * compare(a.get(sort[0]), b.get(sort[0])));
        }
        return rows;
    }

    private static void list(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) return;
        Arrays.sort(children);
        for (File f : children) {
            if (f.isDirectory()) list(f, out);
            else out.add(f);
        }
    }

    private static Map<String, Object> row(File f, long id, String mime, int type) {
        Map<String, Object> row = new HashMap<>();
        String name = f.getName();
        row.put("_id", id);
        row.put("_data", f.getPath());
        row.put("_display_name", name);
        row.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        row.put("_size", f.length());
        // Here date_added is the file's modification time in seconds, the same as date_modified,
        // whereas MediaStore records when the item was added.
        row.put("date_added", f.lastModified() / 1000);
        row.put("date_modified", f.lastModified() / 1000);
        row.put("mime_type", mime);
        row.put("media_type", type);
        row.put("bucket_display_name", f.getParentFile().getName());
        if (type == MEDIA_TYPE_IMAGE) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(f.getPath(), o);
            row.put("width", o.outWidth);
            row.put("height", o.outHeight);
        } else if (type > MEDIA_TYPE_IMAGE) {
            MediaMetadataRetriever r = new MediaMetadataRetriever();
            try {
                r.setDataSource(f.getPath());
                row.put("duration", num(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
                row.put("width", num(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
                row.put("height", num(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
                r.release();
            } catch (Exception ignored) {
            }
        }
        return row;
    }

    private static long num(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String mime(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String[] map = MIME.split(" ");
        for (int i = 0; i < map.length; i += 2) {
            if (map[i].equals(ext)) return map[i + 1];
        }
        return null;
    }

    /**
     * Parentheses are dropped rather than used for grouping, so AND always binds tighter than OR
     * whatever the brackets say, unlike the platform, whose SQLite query honours them.
     */
    private static boolean matches(Map<String, Object> row, String selection, String[] args) {
        if (selection == null || selection.trim().isEmpty()) return true;
        int[] next = {0};
        boolean any = false;
        for (String or : selection.replace("(", " ").replace(")", " ").split("(?i)\\s+OR\\s+")) {
            boolean all = true;
            for (String term : or.trim().split("(?i)\\s+AND\\s+")) {
                String[] t = term.trim().split("\\s+");
                String arg = t[2].equals("?") ? args[next[0]++] : t[2].replace("'", "");
                all &= test(row.get(t[0]), t[1].toUpperCase(Locale.ROOT), arg);
            }
            any |= all;
        }
        return any;
    }

    private static boolean test(Object value, String op, String arg) {
        String v = value == null ? null : value.toString();
        switch (op) {
            case "=":
                return arg.equals(v);
            case "!=":
            case "<>":
                return !arg.equals(v);
            case "LIKE":
                return v != null && v.toLowerCase(Locale.ROOT).matches(
                        ("\\Q" + arg.toLowerCase(Locale.ROOT) + "\\E").replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q"));
            default:
                int c = compare(value, value instanceof Number ? Double.parseDouble(arg) : arg);
                return op.equals(">") ? c > 0 : c < 0;
        }
    }

    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == b ? 0 : a == null ? -1 : 1;
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return a.toString().compareTo(b.toString());
    }
}
