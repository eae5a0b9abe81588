/*
 * Resumes a suspended Boolean continuation with true when it is run as the grant callback.
 */
package app.mtop.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PermissionGrantedResumer(private val continuation: Continuation<Boolean>) : Runnable {
    override fun run() {
        continuation.resume(true)
    }
}
