package app.user.interceptor

import androidx.appcompat.app.AppCompatActivity
import app.login.CampusLogger
import app.login.LoginFacade
import app.webbridge.launchInActivity
import e.h.a.c.k
import e.h.a.c.r
import kotlinx.coroutines.Dispatchers

/**
 * 淘宝账号检查
 */
class TaobaoLoginInterceptor : k {

    /**
     * launchInActivity needs an AppCompatActivity. Without one, the request ends in c().b().
     */
    override fun a(request: r) {
        CampusLogger.info("taobao login interceptor start")
        val activity = request.b() as? AppCompatActivity
        if (activity == null) {
            request.c().b()
        } else {
            launchInActivity(activity, Dispatchers.Main) {
                val userSite: String? = request.d("userSite")
                // A missing or empty userSite counts as "TAO_BAO" and goes through full login.
                // ProceedCallback then settles the request.
                if (userSite.isNullOrEmpty() || userSite == "TAO_BAO") {
                    LoginFacade.instance.startFullLogin(
                        activity = activity,
                        loginCallback = ProceedCallback(request = request)
                    )
                    return@launchInActivity
                }
                // An existing cpw token skips login.
                if (LoginFacade.instance.hasCpwToken()) {
                    request.c().a()
                    return@launchInActivity
                }
                // The one-key login result alone decides between c().a() and c().b().
                val loginResult = LoginFacade.instance.loginOneKeyForResult()
                if (loginResult) {
                    request.c().a()
                } else {
                    request.c().b()
                }
            }
        }
    }

    companion object

}
