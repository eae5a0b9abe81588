package app.bluetooth.scan

import a.a.a.o.I
import a.a.a.o.JsCallDispatcher
import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.taobao.windvane.webview.WVWebView
import androidx.appcompat.app.AppCompatActivity
import app.common.AppEnvironment
import com.tencent.mmkv.MMKV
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
class NavigatorPluginTest {

    @Test
    fun openSettingBackAndExitActOnThePageActivity() {
        val app = RuntimeEnvironment.getApplication()
        AppEnvironment.setAppContext(app)
        MMKV.initialize(app)
        I.a("Navigator", NavigatorPlugin::class.java) // as WebViewBootstrap registers it
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val web = WVWebView(activity)
        fun call(action: String, t: String): String {
            JsCallDispatcher.dispatch(web, "Navigator", action, "{}", t, "https://campus.example/nav")
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(web).lastEvaluatedJavascript
        }

        assertTrue(call("openSetting", "n1").contains("HY_SUCCESS"))
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertTrue(call("fly", "n2").contains("the method: fly is not supported!"))
        assertTrue(call("exit", "n3").contains("HY_SUCCESS"))
        assertTrue(activity.isFinishing)
    }
}
