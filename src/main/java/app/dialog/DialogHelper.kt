package app.dialog

import android.app.Dialog
import app.common.ActivityStack

/** Helper for showing notification dialogs */
object DialogHelper {

    /** Shows a notification dialog with the given icon, title and content */
    fun showDialog(iconRes: Int, title: String, content: String): Dialog? {
        // Returns null and shows nothing when no activity is current.
        val activity = ActivityStack.getCurrentActivity() ?: return null
        val dialog = NotificationDialog(activity, iconRes, title, content)
        dialog.show()
        return dialog
    }
}
