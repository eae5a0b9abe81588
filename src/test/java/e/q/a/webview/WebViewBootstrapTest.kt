package e.q.a.webview

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.common.AppEnvironment
import app.webview.WebContainerInitializer
import com.didi.drouter.api.DRouter
import com.tencent.mmkv.MMKV
import com.tmall.campus.webview.WVBridgeEngineDelegate
import com.tmall.campus.webview.WebkitType
import com.tmall.campus.webview.holder.WebViewHolder
import org.junit.Assert.assertNotNull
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
class WebViewBootstrapTest {
    @Test
    fun startUpRegistersEveryPluginAndPagesReachThem() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        AppEnvironment.setAppContext(app)
        AppEnvironment.initDataStore(app)
        DRouter.init(app)

        WebViewBootstrap().run()
        assertTrue(WebContainerInitializer.isInitialized)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val holder = WebViewHolder(activity, WebkitType.UC)
        for (name in listOf("Navigator", "DeviceJsBridge", "WVBluetooth", "WVCamera", "FeedbackJsBridge",
            "WVDevelopTool", "StorageJsBridge", "CampusWebApp", "NFCJsBridge", "QuabeVelJsBridge", "CampusOpenAPI")) {
            assertNotNull(name, holder.getJsObject(name))
        }
        // The page's "Navigator.exit" reaches the Navigator plugin, which closes the page.
        val web = holder.getCoreView() as WebView
        val engine = shadowOf(web).getJavascriptInterface("__windvane__") as WVBridgeEngineDelegate
        engine.nativeCall("Navigator.exit", "{}", "1", "https://page.example/")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("onSuccess('1'"))
    }
}
