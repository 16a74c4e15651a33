/*
 * Exposes the transfer dialog's five FrameLayout tiles, app, audio, contacts, photo and video, as
 * final public fields. The constructor hands the component, root and local field count to
 * ViewDataBinding and stores the tiles in the order received.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The five tiles of the transfer dialog.
 */
public abstract class DialogTransferStyleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flApp;

  @NonNull
  public final FrameLayout flAudio;

  @NonNull
  public final FrameLayout flContacts;

  @NonNull
  public final FrameLayout flPhoto;

  @NonNull
  public final FrameLayout flVideo;

  public DialogTransferStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      FrameLayout flApp, FrameLayout flAudio, FrameLayout flContacts, FrameLayout flPhoto, FrameLayout flVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flApp = flApp;
    this.flAudio = flAudio;
    this.flContacts = flContacts;
    this.flPhoto = flPhoto;
    this.flVideo = flVideo;
  }
}
