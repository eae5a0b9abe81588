/*
 * Ends the popup's exit animation by posting a DismissRunnable to the popup's cardView, so
 * PopupView.remove runs later from that view's queue rather than inside the animation callback;
 * start and repeat events do nothing.
 */
package update.dialog;

import android.view.animation.Animation;

public class AnimationEndListener implements Animation.AnimationListener {
    public final PopupView popup;

    public AnimationEndListener(PopupView popupView) {
        this.popup = popupView;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        this.popup.cardView.post(new DismissRunnable(this));
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
