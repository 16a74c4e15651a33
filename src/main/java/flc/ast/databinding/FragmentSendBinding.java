/*
 * Exposes the send records page's notDataText label and RecyclerView as final fields set once by a
 * subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the send records page.
 */
public abstract class FragmentSendBinding extends ViewDataBinding {
  @NonNull
  public final TextView notDataText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments are taken by position, with the TextView first and then the RecyclerView.
   */
  public FragmentSendBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      TextView notDataText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notDataText = notDataText;
    this.recyclerView = recyclerView;
  }
}
