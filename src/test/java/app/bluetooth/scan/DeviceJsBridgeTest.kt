package app.bluetooth.scan

import a.a.a.o.I
import a.a.a.o.JsCallDispatcher
import android.Manifest
import android.app.Application
import android.os.Build
import android.os.Looper
import android.taobao.windvane.webview.WVWebView
import androidx.appcompat.app.AppCompatActivity
import app.common.AppEnvironment
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.campus.web.RouterTask
import java.time.Duration
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceJsBridgeTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var web: WVWebView
    private var token = 0

    @Before
    fun setUp() {
        AppEnvironment.setAppContext(app)
        MMKV.initialize(app)
        I.a("DeviceJsBridge", DeviceJsBridge::class.java) // as WebViewBootstrap registers it
        web = WVWebView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
    }

    private fun call(action: String): JSONObject {
        val t = "d${++token}"
        JsCallDispatcher.dispatch(web, "DeviceJsBridge", action, "{}", t, "https://campus.example/device")
        shadowOf(Looper.getMainLooper()).idle()
        val script = shadowOf(web).lastEvaluatedJavascript
        return JSONObject(script.substring(script.indexOf("'$t','") + t.length + 4, script.lastIndexOf("')")))
    }

    @Test
    fun getSystemInfoDescribesTheDevice() {
        val info = call("getSystemInfo").getJSONObject("data")
        assertEquals("Android", info.getString("platform"))
        assertEquals(Build.BRAND, info.getString("brand"))
        assertEquals(Build.VERSION.RELEASE, info.getString("osVersion"))
        assertEquals(app.resources.displayMetrics.widthPixels, info.getInt("screenWidth"))
        assertEquals(AppEnvironment.utdid2, info.getString("deviceId"))
    }

    @Test
    fun getAuthInfoReportsEachPermissionState() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_SCAN)
        val auth = call("getAuthInfo").getJSONObject("data")
        assertEquals("allowed", auth.getString("userLocation"))
        assertEquals("unknown", auth.getString("camera"))
        assertEquals("unknown", auth.getString("bluetooth")) // BLUETOOTH_CONNECT is still missing

        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        assertEquals("allowed", call("getAuthInfo").getJSONObject("data").getString("bluetooth"))
        assertEquals("the method: vibrate is not supported!", call("vibrate").getString("ret"))
    }

    @Test
    fun getMyLocationAnswersTheFixInAmapCoordinates() {
        RouterTask().run() // LocationService is found through DRouter
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.9087; longitude = 116.3975; accuracy = 10f; time = System.currentTimeMillis()
        })
        val t = "d${++token}"
        JsCallDispatcher.dispatch(web, "DeviceJsBridge", "getMyLocation", "{}", t, "https://campus.example/device")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val script = shadowOf(web).lastEvaluatedJavascript
        val fix = JSONObject(script.substring(script.indexOf("'$t','") + t.length + 4, script.lastIndexOf("')"))).getJSONObject("data")
        // WGS-84 to GCJ-02 moves a Beijing fix by roughly +0.0014 latitude and +0.0062 longitude
        assertTrue(fix.toString(), Math.abs(fix.getDouble("latitude") - 39.9101) < 0.001)
        assertTrue(fix.toString(), Math.abs(fix.getDouble("longitude") - 116.4037) < 0.001)
    }
}
