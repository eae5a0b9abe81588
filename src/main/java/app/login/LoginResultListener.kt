package app.login

/**
 * Callback interface for login result notifications.
 */
fun interface LoginResultListener {
    /**
     * Called with the login outcome.
     *
     * @param result `true` if login succeeded, `false` otherwise.
     */
    fun onResult(result: Boolean)
}
