package app.login

import com.ali.user.mobile.helper.ActivityUIHelper

/**
 * Handles login progress callbacks by dismissing the progress dialog.
 *
 * @property uiHelper The [ActivityUIHelper] whose dialog is dismissed on completion.
 */
class LoginProgressHandler(
    private val uiHelper: ActivityUIHelper,
) : (Int, String?) -> Unit {
    /**
     * Called when a login progress step completes.
     *
     * @param process The progress code; `0` indicates success.
     * @param message Optional status message.
     */
    override fun invoke(
        process: Int,
        message: String?,
    ) {
        // Report the login result before dismissing the dialog.
        LoginFacade.notifyCallbacks(process == 0)
        // The dialog is dismissed for every progress code, not only 0, so a failed login also
        // closes it.
        uiHelper.dismissProgressDialog()
    }
}
