package app.user.interceptor

import android.app.Activity
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.login.LoginFacade
import com.tmall.campus.ui.base.BaseDialogFragment
import com.tmall.campus.ui.widget.dialog.NormalConfirmDialog
import com.tmall.campus.user.R
import e.h.a.c.k
import e.h.a.c.r

/**
 * 淘宝账号检查
 */
class TaobaoBindInterceptor : k {

    /**
     * Only a url with taobaoIdRequired exactly "true" is checked. Everything else goes straight to
     * c().a().
     */
    override fun a(request: r) {
        val activity = request.b() as? Activity
        val url = request.b.getString("url")
        if (url != null) {
            val taobaoIdRequired = Uri.parse(url).getQueryParameter("taobaoIdRequired")
            if (taobaoIdRequired?.toBooleanStrictOrNull() == true) {
                // The bind dialog needs an Activity. Without one, c().b() is called.
                activity?.also {
                    checkBindAndProceed(request)
                } ?: request.c().b()
                return
            }
        }
        request.c().a()
    }

    private fun checkBindAndProceed(request: r) {
        // Reads the LiveData's current value, so a user not loaded yet counts as unbound and sees
        // the dialog.
        val userInfo = LoginFacade.instance.userInfoLiveData().value
        if (userInfo?.taobaoInfo == null) {
            showBindDialog(request)
        } else {
            request.c().a()
        }
    }

    private fun showBindDialog(request: r) {
        val activity = request.b() as Activity
        val dialog: BaseDialogFragment = NormalConfirmDialog.newInstance(
            title = activity.resources.getString(R.string.user_bind_taobao_title),
            message = activity.resources.getString(R.string.user_bind_taobao_content),
            confirmText = activity.resources.getString(R.string.user_to_bind),
            cancelText = activity.resources.getString(R.string.user_cancel)
        ).setOnDismissListener { isConfirm ->
            if (isConfirm) {
                startTaobaoBind(request)
            }
        }
        (request.b() as? AppCompatActivity)?.supportFragmentManager?.let {
            dialog.show(it, "bind")
        }
    }

    private fun startTaobaoBind(request: r) {
        val activity = request.b() as Activity
        // Code 0 is the only path to c().a(). Codes 1403, 10004 and any other code all end in
        // c().b().
        LoginFacade.instance.verifyTaobaoAccount(activity) { code, _ ->
            when (code) {
                0 -> {
                    request.c().a()
                }
                1403, 10004 -> {
                    request.c().b()
                }
                else -> {
                    request.c().b()
                }
            }
        }
    }

}
