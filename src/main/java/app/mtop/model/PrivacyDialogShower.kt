/*
 * Shows the privacy consent dialog inside the given activity and forwards the user's choice to the
 * registered listener.
 */
package app.mtop.model

import android.view.Gravity
import com.tmall.campus.permission.CPrivacyDialogActivity
import app.privacy.hook.api.PrivacyDialogBridge
import app.privacy.hook.api.PrivacyDialogListener

class PrivacyDialogShower(private val activity: CPrivacyDialogActivity) : PrivacyDialogBridge {

    /**
     * The listener is stored on the activity before the dialog is built, because the dismiss
     * handler reads it back through getCallback.
     */
    override fun setDialogListener(listener: PrivacyDialogListener) = activity.run {
        CPrivacyDialogActivity.setCallback(this, listener)
        val info = CPrivacyDialogActivity.getDialogInfo(this)
        val dialog = CPrivacyDialogActivity.createDialog(this, info)
        dialog.setGravity(Gravity.START)
        // A dismiss value of true reports agreement. Any other value reports rejection, finishes
        // the activity and ends the process with System.exit(0).
        dialog.setOnDismissListener { action ->
            if (action == true) {
                CPrivacyDialogActivity.getCallback(this)?.onPrivacyAgreed()
            } else {
                CPrivacyDialogActivity.getCallback(this)?.onPrivacyRejected()
                finish()
                System.exit(0)
            }
        }.show(supportFragmentManager, "PrivacyDialog")
    }
}
