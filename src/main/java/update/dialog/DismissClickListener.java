/*
 * Click handler that dismisses the popup first and then, if set, passes the clicked view to the
 * popup's dismissListener.
 */
package update.dialog;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final PopupView popup;

    public DismissClickListener(PopupView popupView) {
        this.popup = popupView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.popup.dismiss();
        if (this.popup.dismissListener != null) {
            this.popup.dismissListener.onClick(view);
        }
    }
}
