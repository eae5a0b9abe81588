package app.login

import android.app.Application
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.minenia.MineNiaPlugin
import com.ali.user.mobile.common.api.AliUserLogin
import com.taobao.login4android.Login
import com.taobao.login4android.broadcast.LoginAction
import com.taobao.login4android.broadcast.LoginBroadcastHelper
import com.tmall.campus.user.LoginManager
import com.tmall.campus.user.ui.CUserLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserLoginTaskTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = LoginTestEnv.start()
    }

    @Test
    fun start_initsSdkThenWiresModulesOnInitedBroadcast() {
        UserLoginTask().run()
        LoginTestEnv.idleUntil(500) { false }

        assertEquals(CUserLoginActivity::class.java, AliUserLogin.getAppreanceExtentions().userLoginActivity)
        assertEquals(MineNiaPlugin::class.java, a.a.a.o.I.getPluginClass("UserJsBridge"))

        // LoginManager hears the SDK's login broadcasts.
        val heard = mutableListOf<LoginAction>()
        LoginManager.addListener { action, _ -> heard += action }
        LoginBroadcastHelper.sendBroadcast(app, LoginAction.NOTIFY_LOGIN_CANCEL, null)
        LoginTestEnv.idleUntil { heard.isNotEmpty() }
        assertEquals(listOf(LoginAction.NOTIFY_LOGIN_CANCEL), heard)

        // The expired-session receiver is registered.
        LoginFacade.saveLoginToken("tok", "1")
        LocalBroadcastManager.getInstance(app)
            .sendBroadcast(Intent("campus.mtop.session.invalid").putExtra("api", "mtop.x"))
        assertTrue(LoginTestEnv.idleUntil { !LoginFacade.hasCpwToken() })
    }
}
