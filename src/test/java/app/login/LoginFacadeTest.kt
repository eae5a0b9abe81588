package app.login

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.campus.web.SuspendBooleanCheck
import app.campus.web.TokenProvider
import com.didi.drouter.api.DRouter
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.account.user.UserInfoManager
import app.login.provider.LoginAppProvider
import com.taobao.login4android.Login
import com.taobao.login4android.constants.LoginEnvType
import com.tmall.campus.ui.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginFacadeTest {
    private lateinit var app: Application
    private val events = mutableListOf<Pair<String, String?>>()

    @Before
    fun setUp() {
        app = LoginTestEnv.start()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                events += intent.action!! to intent.getStringExtra("userId")
            }
        }, IntentFilter().apply { addAction("LOGIN"); addAction("LOGOUT") })
    }

    @Test
    fun sessionState_tokenSavedThenCleared() {
        val tokens = DRouter.build(TokenProvider::class.java).getService()
        assertFalse(tokens.isLoggedIn())

        LoginFacade.saveLoginToken("tok-1", "42")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tokens.isLoggedIn())
        assertTrue(com.uc.webview.export.CookieManager.getInstance().getCookie(".portal.example").contains("cpw_token=tok-1"))

        LoginFacade.clearLocalSession()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(tokens.isLoggedIn())
        assertEquals(listOf("LOGIN" to "42", "LOGOUT" to null), events)
    }

    @Test
    fun logoutService_clearsSessionOnlyWhenServerConfirms() {
        val logout = DRouter.build(SuspendBooleanCheck::class.java).getService()
        // Unknown token: the server has no such session and refuses.
        LoginFacade.saveLoginToken("not-a-session", "1")
        assertFalse(LoginTestEnv.await { logout.checkAvailableAsync() })
        assertTrue(LoginFacade.hasCpwToken())
    }

    @Test
    fun logoutWithConfirmation_logsOutOnlyWhenConfirmed() {
        Login.init(app, "ttid", "1.0", LoginEnvType.ONLINE, LoginAppProvider())
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        for (confirm in listOf(false, true)) {
            Login.onLoginSuccess("5", "13900000061", "t")
            GlobalScope.launch(Dispatchers.Main) { LoginFacade.loginIfNeeded(true, page) }
            LoginTestEnv.idleUntil { page.supportFragmentManager.findFragmentByTag("UserLogout") != null }
            val dialog = page.supportFragmentManager.findFragmentByTag("UserLogout")!!.requireView()
            dialog.findViewById<View>(if (confirm) R.id.tv_positive else R.id.tv_negative).performClick()
            LoginTestEnv.idleUntil(1000) { page.supportFragmentManager.findFragmentByTag("UserLogout") == null && !Login.checkSessionValid() }
            assertEquals(!confirm, Login.checkSessionValid())
        }
    }

    @Test
    fun fullLogin_answersWhenUserInfoFetchFails() {
        Login.init(app, "ttid", "1.0", LoginEnvType.ONLINE, LoginAppProvider())
        Login.logout()
        LoginFacade.setReady(true)
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val results = mutableListOf<Boolean>()
        GlobalScope.launch(Dispatchers.Main) { LoginFacade.startFullLogin(page) { results += it } }
        LoginTestEnv.idleUntil(500) { false }
        // The login page is up; the user-info fetch that follows a login finds no session.
        UserInfoManager.launchUserInfoUpdate()
        assertTrue(LoginTestEnv.idleUntil { results.isNotEmpty() })
        assertEquals(listOf(false), results)
    }
}
