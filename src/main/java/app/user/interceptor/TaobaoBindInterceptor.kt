/*
 * Routes whose url extra has taobaoIdRequired=true need taobaoInfo on the current user, and all
 * other routes continue straight away. When taobaoInfo is missing, a confirm dialog asks the user
 * to bind. Confirming starts verifyTaobaoAccount, and its result code decides whether the route
 * continues. Without an Activity context the flagged request is interrupted.
 */
package app.user.interceptor

import android.app.Activity
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.login.LoginFacade
import com.tmall.campus.ui.base.BaseDialogFragment
import com.tmall.campus.ui.widget.dialog.NormalConfirmDialog
import com.tmall.campus.user.R
import com.didi.drouter.router.IRouterInterceptor
import com.didi.drouter.router.Request

/**
 * 淘宝账号检查
 */
class TaobaoBindInterceptor : IRouterInterceptor {

    override fun handle(request: Request) {
        val activity = request.context as? Activity
        val url = request.extra.getString("url")
        if (url != null) {
            val taobaoIdRequired = Uri.parse(url).getQueryParameter("taobaoIdRequired")
            if (taobaoIdRequired?.toBooleanStrictOrNull() == true) {
                activity?.also {
                    checkBindAndProceed(request)
                } ?: request.interceptor.onInterrupt()
                return
            }
        }
        request.interceptor.onContinue()
    }

    private fun checkBindAndProceed(request: Request) {
        // .value is only the last posted value, so a profile that has not been loaded yet counts
        // as unbound.
        val userInfo = LoginFacade.getUserInfoLiveData().value
        if (userInfo?.taobaoInfo == null) {
            showBindDialog(request)
        } else {
            request.interceptor.onContinue()
        }
    }

    private fun showBindDialog(request: Request) {
        val activity = request.context as Activity
        val dialog = NormalConfirmDialog.newInstance(
            title = activity.resources.getString(R.string.user_bind_taobao_title),
            message = activity.resources.getString(R.string.user_bind_taobao_content),
            confirmText = activity.resources.getString(R.string.user_to_bind),
            cancelText = activity.resources.getString(R.string.user_cancel)
        ).setOnDismissListener { isConfirm ->
            if (isConfirm == true) {
                startTaobaoBind(request)
            } else {
                // Any dismissal where isConfirm is not exactly true, including null, interrupts
                // the route.
                request.interceptor.onInterrupt()
            }
        }
        (request.context as? AppCompatActivity)?.supportFragmentManager?.let {
            // The dialog is shown only through an AppCompatActivity's fragment manager.
            dialog.show(it, "bind")
        }
    }

    private fun startTaobaoBind(request: Request) {
        val activity = request.context as Activity
        LoginFacade.verifyTaobaoAccount(activity) { code, _ ->
            when (code) {
                // Code 0 is the only result that lets the route continue.
                0 -> {
                    request.interceptor.onContinue()
                }
                // 1403 and 10004 take the same path as any other non-zero code.
                1403, 10004 -> {
                    request.interceptor.onInterrupt()
                }
                else -> {
                    request.interceptor.onInterrupt()
                }
            }
        }
    }

}
