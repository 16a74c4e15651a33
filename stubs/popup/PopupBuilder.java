// Replacement for the EasyPopup library (not served): the settings of a popup window, made into
// one by apply().
package popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopupBuilder {
    public Context context;
    public View contentView;
    public int layoutId;
    public boolean focusable;
    public boolean dimEnabled;
    public float dimValue;
    protected PopupWindow mPopupWindow;

    /** Inflates layoutId unless contentView is given, and builds the window. */
    public PopupBuilder apply() {
        if (contentView == null) contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(focusable);
        mPopupWindow.setOutsideTouchable(focusable);
        return this;
    }
}
