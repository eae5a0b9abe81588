/*
 * Click handler for the image button: it dismisses the dialog and reports a BUTTON_POSITIVE (-1)
 * click to the builder's confirm listener.
 */
package update.dialog;

import android.view.View;

public class ImageButtonClickListener implements View.OnClickListener {
    public final UpdateDialog.UpdateDialogBuilder builder;
    public final UpdateDialog dialog;

    public ImageButtonClickListener(UpdateDialog.UpdateDialogBuilder updateDialogBuilder, UpdateDialog updateDialog) {
        this.builder = updateDialogBuilder;
        this.dialog = updateDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
        // Assumes the builder's confirmListener is still non-null; create() attaches this handler
        // only when it was set.
        UpdateDialog.UpdateDialogBuilder.getConfirmListener(this.builder).onClick(this.dialog, -1);
    }
}
