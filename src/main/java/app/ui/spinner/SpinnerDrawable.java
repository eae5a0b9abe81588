/*
 * Indeterminate progress ring drawn as one stroked arc. Two infinite animators drive it: one turns
 * startAngle toward 360 over 2 s, and one grows sweep toward 300 over 0.6 s. Each sweep repeat
 * flips reversed, which alternates the arc between shrinking from its tail and growing from its
 * head, and every second flip advances rotateOffset by 60 degrees.
 */
package app.ui.spinner;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class SpinnerDrawable extends Drawable implements Animatable {

    public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final Interpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
    public float startAngle;
    public float sweep;
    public float strokeWidth;
    public Paint paint;

    public ObjectAnimator rotateAnimator;
    public ObjectAnimator sweepAnimator;

    public boolean running;
    public boolean reversed;
    public float rotateOffset;

    /**
     * Arc rectangle, inset from the drawable bounds by onBoundsChange.
     */
    public final RectF bounds = new RectF();

    /**
     * Field initialisers run before the constructor body, so both properties exist when
     * initAnimators uses them.
     */
    public Property<SpinnerDrawable, Float> angleProperty = new ArcAngleProperty(this, Float.class, "angle");
    public Property<SpinnerDrawable, Float> arcProperty = new ArcSweepProperty(this, Float.class, "arc");

    public SpinnerDrawable(int color, float strokeWidth) {
        this.strokeWidth = strokeWidth;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);

        initAnimators();
    }

    public static void onSpinnerRepeat(SpinnerDrawable drawable) {
        drawable.toggleReversed();
    }

    public void setSweep(float sweep) {
        this.sweep = sweep;
        invalidateSelf();
    }

    public final void initAnimators() {
        // With a single target value the animator starts from the property's current value, which
        // is 0 at first start.
        rotateAnimator = ObjectAnimator.ofFloat(this, angleProperty, new float[]{360f});
        rotateAnimator.setInterpolator(LINEAR_INTERPOLATOR);
        rotateAnimator.setDuration(2000);
        rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);

        sweepAnimator = ObjectAnimator.ofFloat(this, arcProperty, new float[]{300f});
        sweepAnimator.setInterpolator(DECELERATE_INTERPOLATOR);
        sweepAnimator.setDuration(600);
        sweepAnimator.setRepeatMode(ObjectAnimator.RESTART);
        sweepAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // The listener toggles reversed on each sweep repeat, every 600 ms.
        sweepAnimator.addListener(new SpinnerRepeatListener(this));
    }

    public final void toggleReversed() {
        reversed = !reversed;
        if (reversed) {
            // Advancing only when reversed turns true moves the offset 60 degrees per two sweep
            // cycles, wrapping at 360. Example: 300 becomes 0.
            rotateOffset = (rotateOffset + 60) % 360;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Not reversed, the tail moves forward while the arc shrinks. Example: startAngle 90,
        // offset 60, sweep 100 draws from 130 for 230 degrees. Reversed, the same values draw from
        // 30 for 130 degrees, so the arc grows.
        float startAngle = this.startAngle - rotateOffset;
        float sweeps = sweep;
        if (!reversed) {
            startAngle += sweep;
            sweeps = 360 - sweep - 30;
        } else {
            sweeps += 30;
        }
        canvas.drawArc(bounds, startAngle, sweeps, false, paint);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // Insetting by half the stroke plus 0.5 keeps the stroke inside the bounds. Example:
        // bounds 0..100 with stroke 8 give 4.5..95.5.
        this.bounds.left = bounds.left + strokeWidth / 2f + 0.5f;
        this.bounds.right = bounds.right - strokeWidth / 2f - 0.5f;
        this.bounds.top = bounds.top + strokeWidth / 2f + 0.5f;
        this.bounds.bottom = bounds.bottom - strokeWidth / 2f - 0.5f;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public void start() {
        // The running flag makes repeated start calls no-ops, so the animators are not restarted
        // mid-cycle.
        if (!isRunning()) {
            running = true;
            rotateAnimator.start();
            sweepAnimator.start();
            invalidateSelf();
        }
    }

    @Override
    public void stop() {
        // Cancelling leaves reversed, rotateOffset and the current angles unchanged.
        if (isRunning()) {
            running = false;
            rotateAnimator.cancel();
            sweepAnimator.cancel();
            invalidateSelf();
        }
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
        invalidateSelf();
    }

    public float getSweep() {
        return sweep;
    }

    public float getStartAngle() {
        return startAngle;
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    /**
     * This changes the paint and the strokeWidth field, and recomputes the bounds inset.
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        paint.setStrokeWidth(strokeWidth);
        onBoundsChange(getBounds());
        invalidateSelf();
    }
}
