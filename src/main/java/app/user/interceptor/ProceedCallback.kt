package app.user.interceptor

import app.login.LoginResultListener
import e.h.a.c.r

/**
 * Maps the login result straight onto the request, success to c().a() and failure to c().b().
 * Unlike LoginCallback2, it logs nothing.
 */
class ProceedCallback(private val request: r) : LoginResultListener {
    override fun onResult(isSuccess: Boolean) {
        if (isSuccess) {
            request.c().a()
        } else {
            request.c().b()
        }
    }
}
