package flc.ast.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar (storage manager, transfer screens) that can also move to a value
 * over a given time.
 */
public class ProgressBarView extends ProgressBar {

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    /** Moves from the current value to progress over durationMs. */
    public void setProgress(int progress, long durationMs) {
        ObjectAnimator.ofInt(this, "progress", getProgress(), progress).setDuration(durationMs).start();
    }
}
