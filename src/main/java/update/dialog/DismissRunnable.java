/*
 * Deferred step posted by AnimationEndListener; it calls PopupView.remove on the popup that the
 * listener holds in its popup field.
 */
package update.dialog;

public class DismissRunnable implements Runnable {
    public final AnimationEndListener animationListener;

    public DismissRunnable(AnimationEndListener animationEndListener) {
        this.animationListener = animationEndListener;
    }

    @Override // java.lang.Runnable
    public void run() {
        PopupView.remove(this.animationListener.popup);
    }
}
