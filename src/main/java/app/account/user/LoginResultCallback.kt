/*
 * Adapts a two-argument result callback to a coroutine, resuming the continuation with true when
 * the result code is 0 and false otherwise.
 */
package app.account.user

import kotlin.coroutines.Continuation

class LoginResultCallback(private val continuation: Continuation<Boolean>) :
    Function2<Int, String?, Unit> {

    override fun invoke(resultCode: Int, resultInfo: String?) {
        onResult(resultCode, resultInfo)
    }

    fun onResult(resultCode: Int, resultInfo: String?) {
        val isValid = resultCode == 0
        continuation.resumeWith(Result.success(isValid))
    }
}
