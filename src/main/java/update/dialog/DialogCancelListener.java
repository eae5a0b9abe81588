/*
 * Cancel handler installed by UpdateDialogBuilder.create, run when the dialog is cancelled by a
 * back press or an outside tap. It dismisses the dialog, then reports BUTTON_NEGATIVE (-2) to the
 * builder's cancel listener, just as the close button does.
 */
package update.dialog;

import android.content.DialogInterface;

public class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final UpdateDialog.UpdateDialogBuilder builder;

    public DialogCancelListener(UpdateDialog.UpdateDialogBuilder updateDialogBuilder) {
        this.builder = updateDialogBuilder;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        if (UpdateDialog.UpdateDialogBuilder.getCancelListener(this.builder) != null) {
            UpdateDialog.UpdateDialogBuilder.getCancelListener(this.builder).onClick(dialogInterface, -2);
        }
    }
}
