package app.minenia

import android.os.Looper
import android.webkit.WebView
import app.login.LoginFacade
import app.login.MerchantSession
import app.storage.MmkvStore
import com.tmall.campus.bizwebview.ui.CampusWebActivity
import com.tmall.campus.webview.WVBridgeEngineDelegate
import com.tmall.campus.webview.base.BrowserFragment
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdminPageUserBridgeTest {
    private val host = AppHost()

    @Test
    fun adminPageReadsTheUserAndLogsOutWhileOpenApisStayGuarded() {
        MmkvStore.putBoolean("AGREE_PRIVACY", true)
        host.startProcess()
        host.launcher()
        val (token, userId) = MerchantSession.login("13900000071")
        LoginFacade.saveLoginToken(token, userId) // as the login page does
        host.startProcess()
        val home = host.launcher() as CampusWebActivity
        val web = (home.webViewFragment as BrowserFragment).webView.getCoreView() as WebView
        val engine = shadowOf(web).getJavascriptInterface("__windvane__") as WVBridgeEngineDelegate
        // Calls as the page script does and waits for the script the bridge sends back.
        fun call(name: String, params: String, reqId: String, url: String = home.intent.getStringExtra("url")!!): String {
            engine.nativeCall(name, params, reqId, url)
            val deadline = System.currentTimeMillis() + 5000
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                val js = shadowOf(web).lastEvaluatedJavascript
                if (js != null && js.contains("('$reqId',")) return js
                Thread.sleep(10)
            }
            throw AssertionError("no answer for $reqId")
        }
        assertFalse(call("UserJsBridge.getInfo", "{}", "1").contains("HY_NO_PERMISSION"))
        assertFalse(call("UserJsBridge.bindWdMall", "{}", "2").contains("HY_NO_PERMISSION"))
        assertTrue(call("UserJsBridge.userIdDidChange", """{"userId":"$userId"}""", "3").contains("onSuccess('3'"))
        // The open API stays guarded: no rule lets this host call it.
        assertTrue(call("CampusOpenAPI.getOpenUserId", "{}", "4", "https://outside.example/").contains("HY_NO_PERMISSION"))
        host.act { assertTrue(call("UserJsBridge.logout", "{}", "5").contains("onSuccess('5'")) }
        assertFalse(LoginFacade.hasCpwToken())
        assertEquals("screen LoginActivity", host.screens.last())
    }
}
