package app.login

/**
 * [LoginResultListener] that invokes a success callback when the login result is `true`.
 *
 * @property onSuccess The callback to invoke on successful login.
 */
class LoginSuccessCallback(
    private val onSuccess: () -> Unit,
) : LoginResultListener {
    override fun onResult(result: Boolean) {
        CampusLogger.instance.info("user login result: $result")
        // A false result is only logged, so onSuccess never runs after a failed login.
        if (result) onSuccess()
    }
}
