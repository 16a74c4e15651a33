// Replacement for the EasyPopup library (not served): a popup window shown beside an anchor
// view, dimming the screen behind it while shown.
package popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class EasyPopup extends PopupBuilder {

    /** vertGravity: 1 above, 2 below (else centred); horizGravity: 1 left, 2 right (else aligned). */
    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = contentView.getMeasuredWidth(), h = contentView.getMeasuredHeight();
        int dy = vertGravity == 1 ? -(anchor.getHeight() + h) : vertGravity == 2 ? 0 : -(anchor.getHeight() + h) / 2;
        int dx = horizGravity == 1 ? -w : horizGravity == 2 ? anchor.getWidth() : 0;
        if (dimEnabled && context instanceof Activity) {
            ViewGroup root = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
            ColorDrawable dim = new ColorDrawable(Color.BLACK);
            dim.setBounds(0, 0, root.getWidth(), root.getHeight());
            dim.setAlpha((int) (255 * dimValue));
            root.getOverlay().add(dim);
            mPopupWindow.setOnDismissListener(() -> root.getOverlay().remove(dim));
        }
        mPopupWindow.showAsDropDown(anchor, dx + x, dy + y, Gravity.START);
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }
}
