// Stand-in for org.libpag.PAGView (com.tencent.tav:libpag). libpag renders through native code only,
// which cannot load on the JVM; this plain View keeps the called API: it holds the file path, repeat
// count and progress, and drives the progress with a ValueAnimator while "playing", reporting to the
// listeners as libpag does. It draws nothing.
package org.libpag;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

public class PAGView extends View {
    public interface PAGViewListener {
        void onAnimationStart(PAGView view);
        void onAnimationEnd(PAGView view);
        void onAnimationCancel(PAGView view);
        void onAnimationRepeat(PAGView view);
        void onAnimationUpdate(PAGView view);
    }

    private static final String ASSETS = "assets://";
    private static final long DURATION_MS = 1000L;
    private final ArrayList<PAGViewListener> listeners = new ArrayList<>();
    private String path;
    private int repeatCount = 1;
    private double progress;
    private ValueAnimator animator;

    public PAGView(Context context) { super(context); }
    public PAGView(Context context, AttributeSet attrs) { super(context, attrs); }
    public PAGView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    /** Returns whether the file (a plain path or assets://name) exists, as libpag reports a load. */
    public boolean setPath(String path) {
        this.path = path;
        if (path == null) return false;
        if (path.startsWith(ASSETS)) {
            try (InputStream in = getContext().getAssets().open(path.substring(ASSETS.length()))) {
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return new File(path).exists();
    }

    public String getPath() { return path; }

    /** 0 or less repeats forever. */
    public void setRepeatCount(int count) { repeatCount = count; }

    public double getProgress() { return progress; }

    public void setProgress(double value) {
        progress = Math.max(0.0, Math.min(1.0, value));
        for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationUpdate(this);
    }

    public boolean isPlaying() { return animator != null && animator.isRunning(); }

    public void play() {
        if (isPlaying()) return;
        ValueAnimator a = ValueAnimator.ofFloat((float) progress, 1f);
        a.setDuration(DURATION_MS);
        a.setRepeatCount(repeatCount <= 0 ? ValueAnimator.INFINITE : repeatCount - 1);
        a.addUpdateListener(v -> setProgress((Float) v.getAnimatedValue()));
        a.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;
            @Override public void onAnimationStart(Animator an) { for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationStart(PAGView.this); }
            @Override public void onAnimationCancel(Animator an) { cancelled = true; for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationCancel(PAGView.this); }
            @Override public void onAnimationRepeat(Animator an) { for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationRepeat(PAGView.this); }
            @Override public void onAnimationEnd(Animator an) { if (!cancelled) for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationEnd(PAGView.this); }
        });
        animator = a;
        a.start();
    }

    public void stop() {
        if (animator != null) {
            ValueAnimator a = animator;
            animator = null;
            a.cancel();
        }
    }

    /** Redraws the current frame; returns whether anything was drawn. */
    public boolean flush() {
        invalidate();
        return path != null;
    }

    public void addListener(PAGViewListener listener) { if (listener != null) listeners.add(listener); }

    public void removeListener(PAGViewListener listener) { listeners.remove(listener); }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
