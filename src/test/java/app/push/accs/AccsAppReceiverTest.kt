package app.push.accs

import android.app.Application
import android.os.Looper
import app.common.AppEnvironment
import app.push.dispatch.MessageDispatcher
import app.push.dispatch.MessageSubscriber
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccsAppReceiverTest {

    @Test
    fun accsDataReachesTheSubscribersOfItsType() {
        AppEnvironment.setAppContext(RuntimeEnvironment.getApplication())
        val received = mutableListOf<String?>()
        MessageDispatcher.subscribe("SHARE", object : MessageSubscriber {
            override fun onMessage(data: String?) {
                received.add(data)
            }
        })

        val receiver = AccsAppReceiver()
        receiver.onData("u1", "svc", """{"type":"SHARE","data":{"subtype":"S","content":"c"}}""".toByteArray())
        receiver.onData("u1", "svc", """{"type":"OTHER","data":"x"}""".toByteArray())
        receiver.onData("u1", "svc", "not json".toByteArray())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("""{"subtype":"S","content":"c"}"""), received)
    }
}
