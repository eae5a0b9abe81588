package app.bluetooth.scan

import a.a.a.o.I
import a.a.a.o.JsCallDispatcher
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Looper
import android.taobao.windvane.webview.WVWebView
import androidx.appcompat.app.AppCompatActivity
import app.campus.web.RouterTask
import app.common.AppEnvironment
import com.tencent.mmkv.MMKV
import com.tmall.campus.merchants4and.nfc.NfcReadWaterCardCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WaterCardPluginTest {

    @Test
    fun readWaterCardCodeAnswersThePageWithTheCardUid() {
        val app = RuntimeEnvironment.getApplication()
        AppEnvironment.setAppContext(app)
        MMKV.initialize(app)
        RouterTask().run()
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        I.a("NFCJsBridge", WaterCardPlugin::class.java) // as WebViewBootstrap registers it
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val web = WVWebView(host)

        JsCallDispatcher.dispatch(web, "NFCJsBridge", "readWaterCardCode", "{}", "w1", "https://campus.example/water")
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(NfcReadWaterCardCodeActivity::class.java.name, started.intent.component?.className)

        val reader = Robolectric.buildActivity(NfcReadWaterCardCodeActivity::class.java, started.intent).setup()
        reader.newIntent(android.content.Intent(NfcAdapter.ACTION_TAG_DISCOVERED)
            .putExtra(NfcAdapter.EXTRA_TAG, Tag.createMockTag(byteArrayOf(0x0a, 0x1b), intArrayOf(), arrayOf(), 0L)))
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(reader.get()).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()

        val script = shadowOf(web).lastEvaluatedJavascript
        assertTrue(script, script.contains("'w1'") && script.contains("\"data\":\"0A1B\""))
    }

    @Test
    fun readWaterCardCodeWithoutParametersStillOpensTheReader() {
        val app = RuntimeEnvironment.getApplication()
        AppEnvironment.setAppContext(app)
        MMKV.initialize(app)
        RouterTask().run()
        I.a("NFCJsBridge", WaterCardPlugin::class.java)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        // The prompt bridge hands on null parameters when the call carries none.
        JsCallDispatcher.dispatchPrompt(WVWebView(host), "hybrid://NFCJsBridge:w2/readWaterCardCode", "wv_hybrid:")
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(NfcReadWaterCardCodeActivity::class.java.name, started.intent.component?.className)
    }
}
