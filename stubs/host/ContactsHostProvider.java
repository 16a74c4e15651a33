// Host stand-in (the phone's own contacts provider, not the app's) for runs under Robolectric:
// phone rows (display name, number) held in memory; insert adds one, query lists them with the
// columns asked for. Install it under ContactsContract.AUTHORITY.
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.ArrayList;
import java.util.List;

public class ContactsHostProvider extends ContentProvider {
    private final List<ContentValues> mRows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] cols = projection != null ? projection : new String[]{Phone.DISPLAY_NAME, Phone.NUMBER};
        MatrixCursor cursor = new MatrixCursor(cols);
        for (ContentValues row : mRows) {
            Object[] values = new Object[cols.length];
            for (int i = 0; i < cols.length; i++) values[i] = row.get(cols[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        mRows.add(new ContentValues(values));
        return Uri.withAppendedPath(uri, String.valueOf(mRows.size()));
    }

    @Override
    public String getType(Uri uri) {
        return Phone.CONTENT_TYPE;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
