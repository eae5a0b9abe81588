package app.user.interceptor

import app.campus.web.RouterLogger
import app.login.LoginResultListener
import e.h.a.c.r

class LoginCallback2(private val request: r) :
    LoginResultListener {
    /**
     * On failure, the request path is logged as intercepted by LoginInterceptor.
     */
    override fun onResult(isSuccess: Boolean) {
        if (isSuccess) {
            request.c().a()
        } else {
            request.c().b()
            request.e().path?.also {
                RouterLogger.logIntercept("LoginInterceptor", it)
            }
        }
    }

}
