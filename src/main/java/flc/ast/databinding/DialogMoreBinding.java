/*
 * Gives the more sheet's four TextViews, cancel, delete, preserve and rename, to callers as final
 * public fields. The constructor forwards the component, root and local field count to
 * ViewDataBinding and stores each view in the order received.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the more sheet.
 */
public abstract class DialogMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoreCancel;

  @NonNull
  public final TextView tvMoreDelete;

  @NonNull
  public final TextView tvMorePreserve;

  @NonNull
  public final TextView tvMoreRename;

  public DialogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      TextView tvMoreCancel, TextView tvMoreDelete, TextView tvMorePreserve, TextView tvMoreRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoreCancel = tvMoreCancel;
    this.tvMoreDelete = tvMoreDelete;
    this.tvMorePreserve = tvMorePreserve;
    this.tvMoreRename = tvMoreRename;
  }
}
