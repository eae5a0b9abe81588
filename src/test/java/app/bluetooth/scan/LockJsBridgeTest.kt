package app.bluetooth.scan

import a.a.a.o.I
import a.a.a.o.JsCallDispatcher
import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import android.taobao.windvane.webview.WVWebView
import org.robolectric.RuntimeEnvironment
import app.ble.CommandListener
import app.ble.SimulatedLock
import app.common.AppEnvironment
import com.tencent.mmkv.MMKV
import com.tmall.campus.doorlock.JSBParams
import com.tmall.campus.doorlock.session.QuabeVelSession
import doorlock.voc.manager.QuabeVelManager
import doorlock.voc.manager.SessionTimeoutTask
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockJsBridgeTest {
    private val mac = "C4:7F:51:0A:0B:0C"
    private lateinit var web: WVWebView
    private var token = 0

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppEnvironment.setAppContext(app)
        MMKV.initialize(app)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        I.a("QuabeVelJsBridge", LockJsBridge::class.java) // as WebViewBootstrap registers it
        web = WVWebView(app)
    }

    /** Delivers "QuabeVelJsBridge.<action>" from the page and returns the reply the page receives. */
    private fun call(action: String, params: String?, seconds: Long = 5): JSONObject {
        JsCallDispatcher.dispatch(web, "QuabeVelJsBridge", action, params, "t${++token}", "https://campus.example/lock")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        val script = shadowOf(web).lastEvaluatedJavascript
        assertTrue(script, script.contains("'t$token'"))
        val json = script.substring(script.indexOf("'t$token','") + "'t$token','".length, script.lastIndexOf("')"))
        return JSONObject(json.replace("\\'", "'").replace("\\\\", "\\"))
    }

    private fun params(key: String?) = JSONObject().put("macAddress", mac).put("activationKey", key).toString()

    @Test
    fun activateUnlockBatteryResetAndDisconnectReachTheLock() {
        val lock = SimulatedLock(mac, key = null).apply { install() }

        val activated = call("activate", params(null))
        val key = activated.getJSONObject("data").getString("activationKey")
        assertEquals(32, key.length)
        assertEquals(key.uppercase(), lock.key?.uppercase())
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)
        assertEquals(2, shadowOf(device).bluetoothGatts.size)
        assertTrue(shadowOf(device).bluetoothGatts.all { shadowOf(it).isClosed }) // reconnect closes the first client

        assertEquals(true, call("unlock", params(key)).getBoolean("data"))
        assertEquals(1, lock.unlocks)
        assertEquals("85", call("battery", params(key)).getJSONObject("data").getString("battery"))
        assertEquals(true, call("reset", params(key)).getBoolean("data"))
        assertEquals(null, lock.key)
        assertEquals(true, call("disconnect", null).getBoolean("data"))
    }

    @Test
    fun wrongKeyMissingLockAndBadCallsAnswerWithErrors() {
        val lock = SimulatedLock(mac, key = SimulatedLock.DEFAULT_KEY.reversed()).apply { install() }
        val wrongKey = call("unlock", params("00112233445566778899AABBCCDDEEFF"))
        assertEquals("HY_FAILED", wrongKey.getString("ret"))
        assertEquals("UNLOCK_FAILED", wrongKey.getString("code"))
        assertEquals(0, lock.unlocks)

        val missing = call("battery", JSONObject().put("macAddress", "11:22:33:44:55:66").put("activationKey", "00").toString(), 12)
        assertEquals("DEVICE_NOT_FOUND", missing.getString("code"))

        assertEquals("HY_PARAM_ERR", call("unlock", "").getString("ret"))
        assertEquals("the method: open is not supported!", call("open", "{}").getString("ret"))
    }

    @Test
    fun sweeperAnswersASessionStillRunningAfterItsTimeout() {
        val replies = ArrayList<String?>()
        val listener = object : CommandListener {
            override fun onCommandSent() {}
            override fun onCommandReply(code: String?, errorCode: String?) { replies += code }
        }
        val app = RuntimeEnvironment.getApplication()
        val id = QuabeVelManager.startUnlock(app, JSBParams(mac, "00", null), listener)!!
        val session = QuabeVelManager.getSession(id)!!
        session.state = QuabeVelSession.SessionState.SCANNING
        // 36 s old by the wall clock the sweeper reads
        QuabeVelSession::class.java.getDeclaredField("createdTime").apply { isAccessible = true }.setLong(session, System.currentTimeMillis() - 36_000)
        SessionTimeoutTask().run() // one periodic pass of the sweeper
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf<String?>("UNLOCK_FAILED"), replies)
        assertEquals(null, QuabeVelManager.getSession(id))
    }
}
