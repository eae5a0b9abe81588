/*
 * Registers with DRouter as the TokenProvider service and passes each method straight on to
 * LoginFacade.
 */
package app.login

import app.campus.web.TokenProvider
import com.didi.drouter.annotation.Service

@Service(function = [TokenProvider::class])
class LoginServiceImpl : TokenProvider {
    override fun isLoggedIn(): Boolean {
        return LoginFacade.hasCpwToken()
    }

    override suspend fun clearSession() {
        // Suspends until LoginFacade is ready, then opens the one-key login page.
        LoginFacade.launchOneKeyLogin()
    }

    override fun getToken(): String? {
        return LoginFacade.getUserId()
    }

    override suspend fun fetchToken(): String? {
        return LoginFacade.fetchUserId()
    }
}
