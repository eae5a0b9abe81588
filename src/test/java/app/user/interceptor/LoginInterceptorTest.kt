package app.user.interceptor

import android.app.Application
import app.login.LoginFacade
import app.login.LoginTestEnv
import app.login.provider.LoginAppProvider
import com.ali.user.mobile.login.ui.UserLoginActivity
import com.didi.drouter.api.DRouter
import com.didi.drouter.router.Result
import com.taobao.login4android.Login
import com.taobao.login4android.broadcast.LoginAction
import com.taobao.login4android.broadcast.LoginBroadcastHelper
import com.taobao.login4android.constants.LoginEnvType
import com.tmall.campus.merchants4and.login.LoginActivity
import com.tmall.campus.user.LoginManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginInterceptorTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = LoginTestEnv.start()
        Login.init(app, "ttid", "1.0", LoginEnvType.ONLINE, LoginAppProvider())
        Login.logout()
        LoginFacade.setReady(true)
        LoginBroadcastHelper.registerLoginReceiver(app, LoginManager)
    }

    @Test
    fun loginRequiredRoute_asksForLoginAndCancelEndsTheRoute() {
        val results = mutableListOf<Result>()
        DRouter.build("/user/login")
            .putExtra("url", "https://m.portal.example/page?loginRequired=true")
            .start(app) { results += it }
        LoginTestEnv.idleUntil(1000) { false }

        // The login page opens instead of the route's page, and the route waits for the login.
        assertEquals(UserLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(0, results.size)

        LoginBroadcastHelper.sendBroadcast(app, LoginAction.NOTIFY_LOGIN_CANCEL, null)
        LoginTestEnv.idleUntil { results.isNotEmpty() }
        assertEquals(1, results.size)
        assertFalse(results[0].isActivityStarted)
    }

    @Test
    fun routeWithoutFlag_goesStraightThrough() {
        DRouter.build("/user/login").start(app)
        LoginTestEnv.idleUntil(500) { false }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
