package app.push.merchant

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common.AppEnvironment
import app.storage.MmkvStore
import com.taobao.agoo.TaobaoRegister
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccsStartTaskTest {

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun registersWithAgooAndTheAliasFollowsLogin() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        AppEnvironment.setAppContext(app)
        AppEnvironment.initDataStore(app)
        MmkvStore.putValue("userId", "stored-user")

        AccsStartTask().run()

        // Registration succeeded: the stored user id became the alias.
        assertNotNull(TaobaoRegister.getDeviceToken(app))
        assertEquals("stored-user", TaobaoRegister.getAlias(app))
        assertEquals("com.tmall.campus.push.agoo.CampusAgooService", TaobaoRegister.getAgooMsgReceiveService())

        val broadcasts = LocalBroadcastManager.getInstance(app)
        broadcasts.sendBroadcast(Intent("LOGIN").putExtra("userId", "u1"))
        waitFor { MmkvStore.getValue("userId", "") == "u1" }
        assertEquals("u1", TaobaoRegister.getAlias(app))

        // A new id replaces the alias.
        broadcasts.sendBroadcast(Intent("ID_CHANGED").putExtra("userId", "u2"))
        waitFor { MmkvStore.getValue("userId", "") == "u2" }
        assertEquals("u2", TaobaoRegister.getAlias(app))

        broadcasts.sendBroadcast(Intent("LOGOUT"))
        waitFor { MmkvStore.getValue("userId", "x") == "" }
        assertNull(TaobaoRegister.getAlias(app))
        assertEquals("", MmkvStore.getValue("userId", "x"))
    }
}
