package app.minenia

import a.a.a.o.u
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.taobao.windvane.webview.WVWebView
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.campus.web.SuspendBooleanCheck
import app.common.AppEnvironment
import com.didi.drouter.api.DRouter
import com.didi.drouter.store.ServiceKey
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MineNiaPluginTest {

    private val activity: AppCompatActivity
    private val replies = ArrayList<String>()
    private val host: WVWebView
    private val plugin = MineNiaPlugin()

    init {
        val app = RuntimeEnvironment.getApplication()
        AppEnvironment.setAppContext(app)
        MMKV.initialize(app)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host = object : WVWebView(activity) {
            override fun evaluateJavascript(script: String) {
                replies.add(script)
            }
        }
        plugin.initialize(activity, null, host, null, "UserJsBridge")
    }

    /** Delivers one JS call and returns the script sent back to the page. */
    private fun call(action: String, params: String? = null): String {
        replies.clear()
        assertTrue(plugin.execute(action, params, u(host, "t1", "UserJsBridge", action)))
        repeat(40) {
            if (replies.isNotEmpty()) return replies.single()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        return replies.single()
    }

    @Test
    fun userIdChangeIsBroadcastAndBadIdsRefused() {
        val ids = ArrayList<String?>()
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) {
                ids.add(i.getStringExtra("userId"))
            }
        }, IntentFilter("ID_CHANGED"))

        assertTrue(call("userIdDidChange", "{\"userId\":\"123\"}").contains("onSuccess"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<String?>("123"), ids)

        assertTrue(call("userIdDidChange", "{\"userId\":\"abc\"}").contains("onFailure"))
        assertTrue(call("nope").contains("the method: nope is not supported!"))
    }

    @Test
    fun loggedOutUserGetsNoInfoAndCannotBind() {
        assertTrue(call("getInfo").contains("USER_NOT_LOGIN"))
        assertTrue(call("bindWdMall").contains("USER_NOT_LOGIN"))
    }

    @Test
    fun logoutOnlyRoutesToLoginWhenTheCheckPasses() {
        val register = DRouter.register(ServiceKey.build(SuspendBooleanCheck::class.java).setPriority(100), object : SuspendBooleanCheck {
            override suspend fun checkAvailableAsync() = false
        })
        val reply = call("logout")
        assertTrue(reply.contains("onFailure"))
        assertNull(shadowOf(activity).nextStartedActivity)
        register.unregister()
    }
}
