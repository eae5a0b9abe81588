/*
 * Turns a boolean confirmation callback into the result of a suspended coroutine, resuming it with
 * the chosen value.
 */
package com.tmall.campus.user

import kotlin.coroutines.Continuation

class DeactivateConfirmCallback(private val continuation: Continuation<Boolean>) :
    (Boolean) -> Unit {
    override fun invoke(destroy: Boolean) {
        continuation.resumeWith(Result.success(destroy))
    }
}
