package app.bluetooth.scan

import a.a.a.o.I
import a.a.a.o.JsCallDispatcher
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.taobao.windvane.webview.WVWebView
import android.view.View
import app.common.ActivityStack
import app.common.AppEnvironment
import com.tencent.mmkv.MMKV
import com.tmall.campus.webview.base.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiBarBridgeTest {

    @Test
    fun naviBarAndStatusBarCallsActOnTheCurrentWebScreen() {
        val app = RuntimeEnvironment.getApplication()
        AppEnvironment.setAppContext(app)
        MMKV.initialize(app)
        ActivityStack.register(app)
        I.a("CampusWebApp", UiBarBridge::class.java) // as WebViewBootstrap registers it
        val activity = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(app, WebViewActivity::class.java).putExtra("url", "https://campus.example/a")).setup().get()
        val web = WVWebView(activity)
        fun call(action: String, params: String, t: String): String {
            JsCallDispatcher.dispatch(web, "CampusWebApp", action, params, t, "https://campus.example/a")
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(web).lastEvaluatedJavascript
        }

        assertTrue(call("setNaviBarHidden", "{\"hidden\":true}", "u1").contains("HY_SUCCESS"))
        assertEquals(View.GONE, activity.titleBar.visibility)
        assertTrue(call("setStatusBarMode", "{\"mode\":\"light\"}", "u2").contains("HY_SUCCESS"))
        assertTrue(call("setNaviBarHidden", "{}", "u3").contains("HY_FAILED"))
    }
}
