package app.user.interceptor

import app.login.LoginResultListener
import com.didi.drouter.router.Request

/**
 * Maps the login result straight onto the request, success to c().a() and failure to c().b().
 * Unlike LoginInterceptorCallback, it logs nothing.
 */
class ProceedCallback(private val request: Request) : LoginResultListener {
    override fun onResult(isSuccess: Boolean) {
        if (isSuccess) {
            request.interceptor.onContinue()
        } else {
            request.interceptor.onInterrupt()
        }
    }
}
