/*
 * Resumes a continuation only while it is still active, and never resumes a non-cancellable one.
 */
package app.common

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

fun <T> Continuation<T>.resumeSafely(
    value: T,
    onCanceled: (() -> Unit)? = null
) {
    when (this) {
        is CancellableContinuation<*> -> {
            // A cancelled or completed continuation gets no value; onCanceled runs instead, if
            // given.
            if (isActive) {
                resume(value)
            } else {
                onCanceled?.invoke()
            }
        }
        else -> {
            // Debuggable builds throw here. Other builds return without resuming.
            if (AppEnvironment.isDebuggable) {
                throw UnsupportedOperationException("please use SuspendCancellableCoroutine outside")
            }
        }
    }
}
