/*
 * Click handler for the dialog's close button, attached in UpdateDialogBuilder.create: it
 * dismisses the dialog, then reports a negative-button click (-2, DialogInterface.BUTTON_NEGATIVE)
 * to the builder's cancel listener if one is set.
 */
package update.dialog;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final UpdateDialog.UpdateDialogBuilder builder;
    public final UpdateDialog dialog;

    public CloseClickListener(UpdateDialog.UpdateDialogBuilder updateDialogBuilder, UpdateDialog updateDialog) {
        this.builder = updateDialogBuilder;
        this.dialog = updateDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
        // The listener is read from the builder at click time, so a later setCancelButton call
        // still takes effect.
        if (UpdateDialog.UpdateDialogBuilder.getCancelListener(this.builder) != null) {
            UpdateDialog.UpdateDialogBuilder.getCancelListener(this.builder).onClick(this.dialog, -2);
        }
    }
}
