package app.user.interceptor

import android.net.Uri
import app.login.LoginFacade
import com.taobao.login4android.Login
import com.taobao.login4android.broadcast.LoginAction
import e.h.a.c.k
import e.h.a.c.r

/**
 * 登录请求拦截
 */
class LoginInterceptor : k {

    /**
     * **重写方法**
     * - 在该方法中处理拦截器逻辑
     * @param request 路由请求体
     */
    override fun a(request: r) {
        // A url extra carrying loginRequired=true forces the login check and ends here.
        val url = request.b.getString("url")
        if (url != null) {
            val loginRequiredString = Uri.parse(url).getQueryParameter("loginRequired")
            if (loginRequiredString?.toBooleanStrictOrNull() == true) {
                checkLoginAndProceed(request = request)
                return
            }
        }
//        当路由url参数包含 loginRequired=true 时必须登录
        val loginRequired = request.b.getBoolean("loginRequired")
        // The check is optional only when the extra flag is false and the uri's loginRequired is
        // absent or not exactly "true". For example, "TRUE" parses to null, so it counts as
        // optional.
        val optional = request.e().getQueryParameter("loginRequired").let {
            if (it != null) it.toBooleanStrictOrNull() != true
            else !loginRequired
        } && !loginRequired
        if (optional) request.c().a() else checkLoginAndProceed(request = request)
    }

    /**
     * Not signed in: the callback's result decides the request. A cancel unregisters it.
     */
    private fun checkLoginAndProceed(request: r) {
        if (Login.checkSessionValid()) {
            request.c().a()
        } else {
            LoginFacade.instance.loginOneKey()
            val callback = LoginCallback2(request = request)
            LoginFacade.instance.loginWithAction(LoginAction.NOTIFY_LOGIN_CANCEL) {
                LoginFacade.instance.removeLoginCallback(loginEvent = callback)
            }
            LoginFacade.instance.addLoginCallback(loginEvent = callback)
        }
    }

    companion object

}
