package app.bluetooth.scan

import a.a.a.o.I
import a.a.a.o.JsCallDispatcher
import android.app.Application
import android.content.Context
import android.os.Looper
import android.taobao.windvane.webview.WVWebView
import app.ble.SimulatedLock
import app.common.AppEnvironment
import com.tencent.mmkv.MMKV
import com.tmall.campus.bizwebview.plugin.WVBluetooth
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WVBluetoothTest {
    /** The page: records the events the host fires into it. */
    class Page(context: Context) : WVWebView(context) {
        val events = ArrayList<Pair<String, String>>()
        override fun fireEvent(event: String, data: String) { events += event to data }
    }

    @Test
    fun scanFiresOneDiscoverDeviceEventPerLockWithItsDecodedMac() {
        val app = RuntimeEnvironment.getApplication()
        AppEnvironment.setAppContext(app)
        MMKV.initialize(app)
        SimulatedLock("C4:7F:51:0A:0B:0C", key = null).install()
        I.a("WVBluetooth", WVBluetooth::class.java) // as WebViewBootstrap registers it
        val page = Page(app)

        JsCallDispatcher.dispatch(page, "WVBluetooth", "scan", "{}", "b1", "https://campus.example/lock")
        JsCallDispatcher.dispatch(page, "WVBluetooth", "scan", "{}", "b2", "https://campus.example/lock")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(shadowOf(page).lastEvaluatedJavascript.contains("HY_SUCCESS"))
        assertEquals(2, page.events.size) // one per scan: each scan starts with no address seen
        val (event, data) = page.events.first()
        assertEquals("WV.Event.WVBluetooth.discoverDevice", event)
        val info = JSONObject(data)
        assertEquals("~vTmallLock", info.getString("name"))
        assertEquals("C4:7F:51:0A:0B:0C", info.getString("macAddress"))
        assertEquals("C4:7F:51:0A:0B:0C", info.getJSONObject("quabeVelData").getString("macAddress"))
    }
}
