package app.login

/**
 * [LoginResultListener] that invokes a success callback when the login result is `true`, and the
 * failure callback otherwise.
 *
 * @property onSuccess The callback to invoke on successful login.
 */
class LoginSuccessCallback(
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
) : LoginResultListener {
    override fun onResult(result: Boolean) {
        CampusLogger.info("user login result: $result")
        if (result) onSuccess() else onFailure()
    }
}
