// Plain stand-in for the maker's ad and event-statistics service (not rebuilt): it shows nothing.
package stark.common.basic.event;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Would show an ad in the container; shows nothing. */
    public void statEvent1(Activity activity, ViewGroup container) {
    }

    /** Would show an ad by the view; shows nothing. */
    public void statEvent5(Activity activity, View view) {
    }
}
