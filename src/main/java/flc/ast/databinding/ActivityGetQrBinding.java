/*
 * Declares the binding for a layout whose only typed view is a FrameLayout. The constructor stores
 * it once in the final containerLayout field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGetQrBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLayout;
    public ActivityGetQrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
    }
}
