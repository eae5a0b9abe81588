package app.login

import kotlinx.coroutines.CancellableContinuation

import app.common.resumeSafely

/**
 * [LoginResultListener] that resumes a coroutine with the login result.
 *
 * @property continuation The coroutine continuation to resume.
 */
class ContinuationLoginCallback(
    private val continuation: CancellableContinuation<Boolean>,
) : LoginResultListener {
    override fun onResult(result: Boolean) {
        // The Boolean becomes the suspended caller's return value, and false covers any failed
        // login.
        continuation.resumeSafely(result)
    }
}
