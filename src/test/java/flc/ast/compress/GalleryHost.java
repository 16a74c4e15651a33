package flc.ast.compress;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import host.MediaStoreProvider;

/**
 * Test side: the host MediaStore provider (stubs/host), also taking new items the way the phone's
 * does: an insert creates RELATIVE_PATH/DISPLAY_NAME under its folder and answers the row's uri,
 * whose output stream writes that file.
 */
class GalleryHost extends MediaStoreProvider {
    private final File mRoot;

    private GalleryHost(File root) {
        super(root);
        mRoot = root;
    }

    static void install() {
        GalleryHost provider = new GalleryHost(Environment.getExternalStorageDirectory());
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        provider.attachInfo(RuntimeEnvironment.getApplication(), info);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, provider);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File file = new File(mRoot, values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) + "/"
                + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        try {
            file.getParentFile().mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        try (Cursor c = query(uri, new String[]{"_id"}, "_data = ?", new String[]{file.getPath()}, null)) {
            if (!c.moveToFirst()) return null;
            Uri item = ContentUris.withAppendedId(uri, c.getLong(0));
            // Robolectric can't close the provider's file descriptors on Java 17, so the resolver
            // hands out a plain stream to the item's file.
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(item, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            });
            return item;
        }
    }
}
