package app.login

import androidx.appcompat.app.AppCompatActivity

import com.tmall.campus.ui.widget.dialog.ConfirmDialog
import com.tmall.campus.user.R

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Shows a confirmation dialog and suspends until the user confirms or cancels.
 */
object LogoutConfirmHelper {
    /**
     * Presents a logout confirmation dialog.
     *
     * @param activity The [AppCompatActivity] from which to show the dialog.
     * @return `true` if the user confirmed logout, `false` otherwise.
     */
    suspend fun confirmLogout(activity: AppCompatActivity): Boolean = suspendCoroutine { cont ->
        val title = activity.getString(R.string.user_confirm_title)
        val content = activity.getString(R.string.user_logout_confirm_content)
        val confirmText = activity.getString(R.string.user_logout_confirm_btn)
        val cancelText = activity.getString(R.string.user_logout_cancel_btn)
        // The dismiss listener is the only resume path. suspendCoroutine throws if resumed twice,
        // so the dialog must report dismissal exactly once. If dismissal never fires, the caller
        // stays suspended.
        ConfirmDialog
            .newInstance(
                title = title,
                content = content,
                confirmText = confirmText,
                cancelText = cancelText,
            ).setOnDismissListener { confirmed ->
                cont.resume(confirmed == true)
            }.show(activity.supportFragmentManager, "UserLogout")
    }
}
