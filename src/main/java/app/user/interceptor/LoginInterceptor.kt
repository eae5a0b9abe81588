/*
 * A router interceptor decides whether a route needs a valid login session and, if so, holds the
 * request until login resolves. handle looks for loginRequired in three places: the query of the
 * url extra, the route URI's query and a boolean extra. checkLoginAndProceed continues at once
 * when the session is valid. Otherwise it starts login and registers a LoginInterceptorCallback,
 * plus a cancel action that interrupts the request.
 */
package app.user.interceptor

import android.net.Uri
import app.login.LoginFacade
import com.taobao.login4android.Login
import com.taobao.login4android.broadcast.LoginAction
import com.didi.drouter.router.IRouterInterceptor
import com.didi.drouter.router.Request

/**
 * 登录请求拦截
 */
class LoginInterceptor : IRouterInterceptor {

    /**
     * **重写方法**
     * - 在该方法中处理拦截器逻辑
     * @param request 路由请求体
     */
    override fun handle(request: Request) {
        val url = request.extra.getString("url")
        if (url != null) {
            val loginRequiredString = Uri.parse(url).getQueryParameter("loginRequired")
            if (loginRequiredString?.toBooleanStrictOrNull() == true) {
                checkLoginAndProceed(request = request)
                return
            }
        }
//        当路由url参数包含 loginRequired=true 时必须登录
        val loginRequired = request.extra.getBoolean("loginRequired")
        // optional is true only when the boolean extra is false and the URI parameter is absent or
        // not exactly "true". Because strict parsing returns null for "TRUE", ?loginRequired=TRUE
        // still leaves the route optional.
        val optional = request.uri.getQueryParameter("loginRequired").let {
            if (it != null) it.toBooleanStrictOrNull() != true
            else !loginRequired
        } && !loginRequired
        if (optional) request.interceptor.onContinue() else checkLoginAndProceed(request = request)
    }

    private fun checkLoginAndProceed(request: Request) {
        if (Login.checkSessionValid()) {
            request.interceptor.onContinue()
        } else {
            LoginFacade.loginOneKey()
            val callback = LoginInterceptorCallback(request = request)
            // On cancel the callback is unregistered before the interrupt, so a later login result
            // cannot also resolve this request.
            LoginFacade.loginWithAction(LoginAction.NOTIFY_LOGIN_CANCEL) {
                LoginFacade.removeLoginCallback(callback)
                request.interceptor.onInterrupt()
            }
            LoginFacade.addLoginCallback(callback)
        }
    }

    companion object

}
