package app.bluetooth.scan

import a.a.a.o.I
import a.a.a.o.JsCallDispatcher
import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.taobao.windvane.webview.WVWebView
import androidx.appcompat.app.AppCompatActivity
import app.common.AppEnvironment
import app.storage.MmkvStore
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenshotPluginTest {
    private lateinit var web: WVWebView
    private var token = 0

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppEnvironment.setAppContext(app)
        MMKV.initialize(app)
        I.a("FeedbackJsBridge", ScreenshotPlugin::class.java) // as WebViewBootstrap registers it
        I.a("WVDevelopTool", ConfigCenterJsBridge::class.java)
        web = WVWebView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
    }

    private fun call(plugin: String, action: String): JSONObject {
        val t = "s${++token}"
        JsCallDispatcher.dispatch(web, plugin, action, "{}", t, "https://campus.example/feedback")
        val deadline = System.currentTimeMillis() + 5000
        while (shadowOf(web).lastEvaluatedJavascript?.contains("'$t'") != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val script = shadowOf(web).lastEvaluatedJavascript
        return JSONObject(script.substring(script.indexOf("'$t','") + t.length + 4, script.lastIndexOf("')")).replace("\\\\", "\\"))
    }

    @Test
    fun getScreenshotSendsTheLastRecordedScreenshotAsBase64() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "shot.jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        MmkvStore.putValue("last_screenshot_uri", Uri.fromFile(file).toString())
        val shot = call("FeedbackJsBridge", "getScreenshot").getJSONObject("data").getString("screenshot")
        assertTrue(shot.isNotBlank())

        MmkvStore.putValue("last_screenshot_uri", "")
        assertEquals("file path is null or empty", call("FeedbackJsBridge", "getScreenshot").getString("ret"))
        assertEquals("the method: share is not supported!", call("FeedbackJsBridge", "share").getString("ret"))
    }

    @Test
    fun configCenterDataSendsTheOrangeConfigs() {
        assertEquals("HY_SUCCESS", call("WVDevelopTool", "configCenterData").getString("ret"))
    }
}
