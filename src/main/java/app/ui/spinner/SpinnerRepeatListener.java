package app.ui.spinner;

import android.animation.Animator;

/**
 * Animator listener that reacts only to repeats, calling SpinnerDrawable.onSpinnerRepeat so the
 * drawable flips between its shrinking and growing arc phases. Start, end and cancel are ignored.
 */
public class SpinnerRepeatListener implements Animator.AnimatorListener {

    public final SpinnerDrawable drawable;

    public SpinnerRepeatListener(SpinnerDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {}

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {
        SpinnerDrawable.onSpinnerRepeat(drawable);
    }
}
