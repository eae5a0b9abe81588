/*
 * Completes a request that waited for login. Success continues the route; failure interrupts it
 * and logs the route path under the LoginInterceptor tag.
 */
package app.user.interceptor

import app.campus.web.RouterLogger
import app.login.LoginResultListener
import com.didi.drouter.router.Request

class LoginInterceptorCallback(private val request: Request) :
    LoginResultListener {
    override fun onResult(isSuccess: Boolean) {
        if (isSuccess) {
            request.interceptor.onContinue()
        } else {
            request.interceptor.onInterrupt()
            request.uri.path?.also {
                RouterLogger.logIntercept("LoginInterceptor", it)
            }
        }
    }

}
