/*
 * Binds the receive page without exposing any views; it holds only the root and base state, which
 * are passed straight to the base constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the receive page.
 */
public abstract class FragmentReceiverBinding extends ViewDataBinding {


  public FragmentReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);

  }
}
