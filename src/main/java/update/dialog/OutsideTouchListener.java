/*
 * Treats any touch whose coordinates fall outside the cardView's edges as an outside tap. When
 * dismissOnOutsideTouch is on, it passes the anchor view to dismissListener before dismissing. It
 * always returns false, so the touch is never consumed.
 */
package update.dialog;

import android.view.MotionEvent;
import android.view.View;

public class OutsideTouchListener implements View.OnTouchListener {
    public final PopupView popup;

    public OutsideTouchListener(PopupView popupView) {
        this.popup = popupView;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The comparisons are strict, so a point exactly on an edge counts as inside the card.
        if ((motionEvent.getX() < this.popup.cardView.getLeft() || motionEvent.getX() > this.popup.cardView.getRight() || motionEvent.getY() > this.popup.cardView.getBottom() || motionEvent.getY() < this.popup.cardView.getTop()) && this.popup.dismissOnOutsideTouch) {
            if (this.popup.dismissListener != null) {
                PopupView popupView = this.popup;
                popupView.dismissListener.onClick(popupView.anchor);
            }
            this.popup.dismiss();
        }
        return false;
    }
}
