/*
 * Login is resolved before a route proceeds, inside a main-dispatcher coroutine launched on the
 * calling AppCompatActivity. The request's userSite string picks the path. An empty value or
 * TAO_BAO runs full login, and ProceedCallback settles the request. For other sites, an existing
 * cpw token continues at once; otherwise one-key login decides.
 */
package app.user.interceptor

import androidx.appcompat.app.AppCompatActivity
import app.login.CampusLogger
import app.login.LoginFacade
import app.webbridge.launchInActivity
import com.didi.drouter.router.IRouterInterceptor
import com.didi.drouter.router.Request
import kotlinx.coroutines.Dispatchers

/**
 * 淘宝账号检查
 */
class TaobaoLoginInterceptor : IRouterInterceptor {

    override fun handle(request: Request) {
        CampusLogger.info("taobao login interceptor start")
        val activity = request.context as? AppCompatActivity
        if (activity == null) {
            // Contexts that are not an AppCompatActivity are interrupted immediately.
            request.interceptor.onInterrupt()
        } else {
            activity.launchInActivity(Dispatchers.Main) {
                val userSite: String? = request.getString("userSite")
                if (userSite.isNullOrEmpty() || userSite == "TAO_BAO") {
                    LoginFacade.startFullLogin(
                        activity = activity,
                        loginResultListener = ProceedCallback(request = request)
                    )
                    return@launchInActivity
                }
                if (LoginFacade.hasCpwToken()) {
                    request.interceptor.onContinue()
                    return@launchInActivity
                }
                // The Boolean result decides continue versus interrupt.
                val loginResult = LoginFacade.loginOneKeyForResult()
                if (loginResult) {
                    request.interceptor.onContinue()
                } else {
                    request.interceptor.onInterrupt()
                }
            }
        }
    }

    companion object

}
