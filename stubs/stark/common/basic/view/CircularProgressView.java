// Stand-in for the maker's view (stark.common.basic.view), not served: a ring gauge.
package stark.common.basic.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/** A background ring and a progress arc from 0 to 100, animated to its value. */
public class CircularProgressView extends View {
    private final Paint mBackPaint = ringPaint();
    private final Paint mProgPaint = ringPaint();
    private final RectF mRect = new RectF();
    private int mProgress;
    private int mShown;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBackPaint.setColor(0xFFE0E0E0);
        mProgPaint.setColor(0xFF3A7BFF);
    }

    private static Paint ringPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        return paint;
    }

    public void setBackColor(int colorRes) {
        mBackPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setBackWidth(int width) {
        mBackPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setProgColor(int colorRes) {
        mProgPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setProgWidth(int width) {
        mProgPaint.setStrokeWidth(width);
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    /** Animates from 0 to progress over duration ms. */
    public void setProgress(int progress, long duration) {
        mProgress = progress;
        ValueAnimator animator = ValueAnimator.ofInt(0, progress);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            mShown = (int) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = Math.max(mBackPaint.getStrokeWidth(), mProgPaint.getStrokeWidth()) / 2;
        mRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(mRect, 0, 360, false, mBackPaint);
        canvas.drawArc(mRect, -90, 360f * mShown / 100, false, mProgPaint);
    }
}
