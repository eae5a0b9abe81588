package app.login

import kotlinx.coroutines.CancellableContinuation

import app.common.resumeSafely

/**
 * [LoginResultListener] that resumes a coroutine with the login result.
 *
 * @property continuation The coroutine continuation to resume.
 */
class LoginResultCallback(
    private val continuation: CancellableContinuation<Boolean>,
) : LoginResultListener {
    override fun onResult(result: Boolean) {
        // Like ContinuationLoginCallback, the suspended caller receives this login outcome as its
        // return value.
        continuation.resumeSafely(result)
    }
}
