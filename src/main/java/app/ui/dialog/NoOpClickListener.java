/*
 * Dialog click listener that does nothing, for buttons that need a listener but take no action.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // nothing
    }
}
