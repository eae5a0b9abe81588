/*
 * Confirm-button handler for the popup: it dismisses the popup unless actionText is exactly
 * "立即安装", then forwards the click to confirmListener if one is set.
 */
package update.dialog;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {
    public final PopupView popup;

    public ConfirmClickListener(PopupView popupView) {
        this.popup = popupView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (!this.popup.actionText.equals("立即安装")) {
            this.popup.dismiss();
        }
        if (this.popup.confirmListener != null) {
            this.popup.confirmListener.onClick(view);
        }
    }
}
