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
}
