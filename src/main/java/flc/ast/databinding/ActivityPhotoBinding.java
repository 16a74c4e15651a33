/*
 * Declares the photo screen's binding, with three final view fields that the constructor sets
 * once: a RelativeLayout container, a TextView back view and an ImageView. Subclasses supply these
 * views in this parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhotoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TextView backView;
    @NonNull
    public final ImageView imageView;
    public ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout containerLayout
        , TextView backView
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.backView = backView;
        this.imageView = imageView;
    }
}
