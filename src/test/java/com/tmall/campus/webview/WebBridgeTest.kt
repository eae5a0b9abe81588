package com.tmall.campus.webview

import a.a.a.o.I
import android.app.Application
import android.os.Looper
import android.webkit.WebView
import app.campus.web.CallbackRouter
import app.webview.WebJsBridge
import android.content.Intent
import com.tmall.campus.webview.holder.WebViewHolder
import com.tmall.campus.bizwebview.openapi.WebOpenApi
import android.util.Base64
import org.json.JSONObject
import androidx.appcompat.app.AppCompatActivity
import bridge.event.JsEventBridge
import com.tencent.mmkv.MMKV
import e.q.a.c.storage.StorageBridge
import hybrid.web.bridge.event.JsEventSender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebBridgeTest {
    companion object {
        // As WebViewBootstrap registers it.
        @JvmStatic
        @org.junit.BeforeClass
        fun registerPlugins() {
            I.a("StorageJsBridge", StorageBridge::class.java)
        }
    }

    private lateinit var web: WebView
    private lateinit var engine: WVBridgeEngineDelegate
    private lateinit var container: WebJsBridge

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MMKV.initialize(activity)
        app.common.AppEnvironment.setAppContext(activity.application) // as CampusApp does
        // The page's web view as the web screens build it; the script reaches the interfaces it
        // registers.
        web = WebViewHolder(activity, WebkitType.UC).getCoreView() as WebView
        engine = shadowOf(web).getJavascriptInterface("__windvane__") as WVBridgeEngineDelegate
        container = shadowOf(web).getJavascriptInterface("__container__") as WebJsBridge
    }

    /** Calls like the page script does and waits for the script the bridge sends back. */
    private fun call(name: String, params: String?, reqId: String): String {
        engine.nativeCall(name, params ?: "", reqId, "https://page.example/")
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val js = shadowOf(web).lastEvaluatedJavascript
            if (js != null && js.contains("('$reqId',")) return js
            Thread.sleep(10)
        }
        throw AssertionError("no answer for $reqId")
    }

    @Test
    fun storageCallsReachThePluginAndAnswerThePage() {
        assertTrue(call("StorageJsBridge.setStorage", """{"key":"k","value":"v1"}""", "1").contains("onSuccess('1','{\"data\":true"))
        assertTrue(call("StorageJsBridge.getStorage", """{"key":"k"}""", "2").contains("\"data\":\"v1\""))
        val bad = call("StorageJsBridge.setStorage", """{"value":"x"}""", "3")
        assertTrue(bad.contains("onFailure('3'") && bad.contains("invalid key!"))
        // Bad input answers the page instead of crashing the coroutine.
        assertTrue(call("StorageJsBridge.setStorage", "not json", "4").contains("onFailure('4'"))
        assertTrue(call("NoSuchPlugin.run", "{}", "5").contains("HY_NO_HANDLER"))
    }

    @Test
    fun eventsCrossTheBridgeBothWays() {
        a.a.a.w.d_2.a().a(JsEventBridge) // as WebContainerInitializer.initWindVane registers it
        var got: String? = null
        JsEventBridge.addListener("readyToReceivePush") { got = it }
        call("WVStandardEventCenter.postNotificationToNative", """{"event":"readyToReceivePush","param":"p1"}""", "9")
        assertEquals("p1", got)

        JsEventSender.send("pushEvent", """{"n":1}""")
        shadowOf(Looper.getMainLooper()).idle()
        val js = shadowOf(web).lastEvaluatedJavascript
        assertTrue(js.contains("'pushEvent'") && js.contains("{\"n\":1}"))
    }

    @Test
    fun containerListsPluginVersions() {
        assertEquals(1, JSONObject(container.getPluginList()).getInt("StorageJsBridge"))
    }

    @Test
    fun pageResultReachesTheWaitingCallOnce() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        com.didi.drouter.api.DRouter.init(activity.application)
        val callback = a.a.a.o.u(web as a.a.a.G.g_2, "42", "Navigator", "open")
        CallbackRouter.instance.launch(activity, "/web/open", callback, "url" to "https://page.example/pick")
        shadowOf(Looper.getMainLooper()).idle()
        // The page that was opened hands its own intent back with the result.
        val started = shadowOf(activity).nextStartedActivity
        CallbackRouter.onResult(started, "CODE-1")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("onSuccess('42','{\"data\":{\"result\":\"CODE-1\"}"))
        CallbackRouter.onResult(started, "CODE-2")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!shadowOf(web).lastEvaluatedJavascript.contains("CODE-2"))
    }

    @Test
    fun openApiCallsNeedAMatchingRule() {
        WebOpenApi.registerApis()
        WebOpenApi.parseRules(null)
        assertTrue(call("CampusOpenAPI.getOpenUserId", "{}", "20").contains("HY_NO_PERMISSION"))
        val rules = """[{"domain":"https://page\\.example/.*","api":"CampusOpenAPI\\..*"}]"""
        WebOpenApi.parseRules(Base64.encodeToString(rules.toByteArray(), Base64.NO_WRAP))
        // Allowed now: the call reaches CampusBridgeApi, which answers that nobody is logged in.
        val answer = call("CampusOpenAPI.getOpenUserId", "{}", "21")
        assertTrue(answer, answer.contains("onFailure('21'") && answer.contains("NOT_LOGIN"))
        // The app's own plugins are not open APIs and are not checked.
        assertTrue(call("StorageJsBridge.getStorage", """{"key":"none"}""", "22").contains("onSuccess('22'"))
    }
}
