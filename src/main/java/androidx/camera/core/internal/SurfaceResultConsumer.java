/*
 * Routes each consumed value by kind. Kind 0 hands a surface result, together with the stored
 * Surface and SurfaceTexture, to a camera helper. The default path converts the stored list with
 * the converter it receives and saves the result on the callback's enclosing object.
 */
package androidx.camera.core.internal;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

import java.util.List;

import model.ItemConverter;

import ui.ItemListView;

public final class SurfaceResultConsumer implements Consumer {
    public final int kind;
    public final Object extra;
    public final Object target;

    public SurfaceResultConsumer(Surface surface, SurfaceTexture surfaceTexture) {
        this.kind = 0;
        this.target = surface;
        this.extra = surfaceTexture;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                // The helper needs both stored objects along with the result, which is why the
                // constructor takes them together.
                CameraUseCaseAdapter.b((Surface) target, (SurfaceTexture) extra, (SurfaceRequest.Result) obj);
                return;
            default:
                ItemListView.ItemCallback callback = (ItemListView.ItemCallback) target;
                List list = (List) extra;
                ItemConverter converter = (ItemConverter) obj;
                // Each call replaces converted on the enclosing object with a new conversion of
                // the same stored list.
                callback.this$0.converted = converter.convert(list);
                return;


        }

    }
}
