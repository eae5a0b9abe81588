/*
 * Resumes a suspended Boolean continuation with false when it is run as the denial callback.
 */
package app.mtop.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PermissionDeniedResumer(private val continuation: Continuation<Boolean>) : Runnable {
    override fun run() {
        continuation.resume(false)
    }
}
