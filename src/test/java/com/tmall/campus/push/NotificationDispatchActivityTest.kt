package com.tmall.campus.push

import a.a.a.G.g_2
import a.a.a.x.a_2
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.campus.web.UriHandler
import app.common.ActivityStack
import app.common.AppEnvironment
import app.push.merchant.MerchantsPushManager
import app.push.merchant.PushSwitchManager
import bridge.event.JsEventBridge
import com.didi.drouter.api.DRouter
import com.didi.drouter.store.IRegister
import com.didi.drouter.store.ServiceKey
import com.taobao.agoo.TaobaoRegister
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationDispatchActivityTest {
    private val events = mutableListOf<Pair<String, String?>>()
    private val opened = mutableListOf<Uri>()
    private lateinit var app: Application
    private lateinit var page: g_2
    private lateinit var handler: IRegister

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        AppEnvironment.setAppContext(app)
        ActivityStack.getActivities().clear()
        ActivityStack.register(app)
        // An open H5 page, which receives native events.
        page = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(g_2::class.java)) { proxy, m, args ->
            when (m.name) {
                "fireEvent" -> events.add(args[0] as String to args[1] as String?)
                "_post" -> (args[0] as Runnable).run().let { true }
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                else -> null
            }
        } as g_2
        a_2.attach(page)
        handler = DRouter.register(ServiceKey.build(UriHandler::class.java).setPriority(100), object : UriHandler {
            override fun handleUri(context: Context?, uri: Uri) {
                opened.add(uri)
            }
        })
        MerchantsPushManager.registerReadyCallback()
    }

    @After
    fun tearDown() {
        handler.unregister()
        a_2.detach(page)
    }

    private fun click(exts: String, url: String) = Intent(app, NotificationDispatchActivity::class.java)
        .putExtra("message_source", "agoo").putExtra("message", exts).putExtra("message_url", url).putExtra("message_id", "m2")

    @Test
    fun coldStartWaitsForThePageAndKeepsTheUrlForLater() {
        val activity = Robolectric.buildActivity(NotificationDispatchActivity::class.java, click("{\"a\":1}", "campus://o/1")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertTrue(events.isEmpty())
        assertTrue(opened.isEmpty())

        // The message centre says it is ready: the held payload goes to it.
        JsEventBridge.a(3005, null, """{"event":"readyToReceivePush","param":""}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("pushEvent" to "{\"a\":1}"), events)

        // Once the home screen is up, the pending url opens once.
        assertTrue(PushSwitchManager.handlePendingUri(app))
        assertEquals(listOf(Uri.parse("campus://o/1")), opened)
        assertEquals(false, PushSwitchManager.handlePendingUri(app))
    }

    @Test
    fun warmStartSendsAtOnceAndOpensTheUrl() {
        Robolectric.buildActivity(Activity::class.java).setup()
        JsEventBridge.a(3005, null, """{"event":"readyToReceivePush","param":""}""")

        Robolectric.buildActivity(NotificationDispatchActivity::class.java, click("{\"b\":2}", "campus://o/2")).setup()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("pushEvent" to "{\"b\":2}"), events)
        assertEquals(listOf(Uri.parse("campus://o/2")), opened)
        assertEquals("m2", app.getSharedPreferences(TaobaoRegister.SP_NAME, Context.MODE_PRIVATE).getString("last_clicked", null))
    }

    @Test
    fun vendorClickTakesExtsAndUrlFromTheAgooBody() {
        Robolectric.buildActivity(Activity::class.java).setup()
        JsEventBridge.a(3005, null, """{"event":"readyToReceivePush","param":""}""")
        val body = """{"title":"t","text":"x","url":"campus://o/3","exts":"{\"c\":3}"}"""
        val intent = Intent(app, NotificationDispatchActivity::class.java).putExtra("body", body)

        val activity = Robolectric.buildActivity(NotificationDispatchActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(listOf("pushEvent" to "{\"c\":3}"), events)
        assertEquals(listOf(Uri.parse("campus://o/3")), opened)
    }
}
