package app.login

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.taobao.login4android.broadcast.LoginAction
import com.tmall.campus.ui.widget.dialog.NormalConfirmDialog
import com.tmall.campus.user.R

import app.common.resumeSafely
import app.screenshot.ResourceUtils

import kotlinx.coroutines.suspendCancellableCoroutine

import org.json.JSONObject

/**
 * Checks user login state and orchestrates the bind-taobao flow.
 */
object LoginStateChecker {
    /**
     * Checks login and taobao-bind state, returning the login gate result and details.
     *
     * Returns `true` only when the user is logged in AND bound to taobao.
     *
     * @param context The [Context] used for dialogs and verification.
     * @return A [Pair] of (pass: Boolean, details: [JSONObject]).
     */
    suspend fun checkLoginAndBindState(context: Context): Pair<Boolean, JSONObject> {
        // details records each step reached, so callers can see where the gate stopped.
        val details = JSONObject()

        // 1. Check login
        val isLoggedIn = isLoggedIn()
        details.put("isLoggedIn", isLoggedIn)
        // When not logged in, details holds only isLoggedIn. boundTaobao is absent rather than
        // false, and no bind dialog is shown.
        if (!isLoggedIn) return Pair(false, details)

        // 2. Check taobao bind state
        val boundTaobao = isBoundToTaobao(context)
        details.put("boundTaobao", boundTaobao)

        // Login gate passes only if logged in AND bound to taobao
        return Pair(boundTaobao, details)
    }

    private suspend fun isLoggedIn(): Boolean {
        // An existing token skips the one-key login. Otherwise the coroutine waits for either the
        // login result callback or a cancel action.
        if (LoginFacade.hasCpwToken()) return true
        return suspendCancellableCoroutine { cont ->
            LoginFacade.loginOneKey()
            val callback = ContinuationLoginCallback(cont)
            // On cancel, the result callback is removed and the coroutine gets false.
            LoginFacade.loginWithAction(LoginAction.NOTIFY_LOGIN_CANCEL) {
                LoginFacade.removeLoginCallback(callback)
                cont.resumeSafely(false)
            }
            LoginFacade.addLoginCallback(callback)
            cont.invokeOnCancellation { LoginFacade.removeLoginCallback(callback) }
        }
    }

    /**
     * Shows a bind dialog and suspends until the user confirms or cancels.
     *
     * @param context The [Context] from which to show the dialog.
     * @return `true` if the user completed the bind, `false` otherwise.
     */
    private suspend fun showBindDialogFor(context: Context): Boolean = suspendCancellableCoroutine { continuation ->
        val activity = context as? AppCompatActivity
        // Showing the dialog needs a FragmentManager, so a context that is not an
        // AppCompatActivity counts as unbound without any prompt.
        if (activity == null) {
            continuation.resumeSafely(false)
            return@suspendCancellableCoroutine
        }

        // On confirm, verifyTaobaoAccount decides the result: progress code 0 means bound, and any
        // other code means not bound.
        NormalConfirmDialog
            .newInstance(
                ResourceUtils.getString2(R.string.user_bind_taobao_title),
                ResourceUtils.getString2(R.string.user_bind_taobao_content),
                ResourceUtils.getString2(R.string.user_to_bind),
                ResourceUtils.getString2(R.string.user_cancel),
            ).setOnDismissListener { isConfirmed ->
                if (isConfirmed != true) {
                    // Cancelling or dismissing the dialog counts as not bound.
                    continuation.resumeSafely(false)
                    return@setOnDismissListener
                }

                // Start the bind flow; the callback reports the result.
                LoginFacade.verifyTaobaoAccount(
                    activity,
                ) { process, _ ->
                    continuation.resumeSafely(process == 0)
                }
            }.show(activity.supportFragmentManager, "AtomicLoginFlow")
    }

    /**
     * Checks whether the current user is bound to a taobao account. If not, shows a dialog
     * and initiates the bind flow.
     *
     * @param context The [Context] used to show dialogs and for verification.
     * @return `true` if bound, `false` otherwise.
     */
    suspend fun isBoundToTaobao(context: Context): Boolean {
        // Check if user profile already has taobao info
        val hasTaobao = LoginFacade.getUserInfoLiveData().value?.taobaoInfo != null
        // Any taobaoInfo in the current profile counts as bound. A missing profile value counts as
        // unbound and leads to the dialog.
        if (hasTaobao) return true
        return showBindDialogFor(context)
    }
}
