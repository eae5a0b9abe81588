package app.tracking

import android.os.SystemClock
import app.eventbus.LiveEventBus
import app.storage.MmkvStore
import host.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PageTrackerTest {

    @Test
    @Suppress("UNCHECKED_CAST")
    fun pageEnterAndTimeSpentAreLoggedFromTheStart() {
        MmkvStore.putBoolean("AGREE_PRIVACY", true)
        val host = AppHost()
        host.launcher()
        SystemClock.sleep(3200)
        host.controller!!.pause()
        val lines = ShadowLog.getLogsForTag("page").map { it.msg }
        assertTrue(lines.toString(), lines.any { it.startsWith("point: enter") && it.endsWith("[Page_Splash, ]") })
        assertTrue(lines.toString(), lines.any { it.startsWith("point: enter") && it.endsWith("[Page_MobileLogin, ]") })
        assertTrue(lines.toString(), lines.any { it.startsWith("point: leave") && it.contains("[Page_MobileLogin, 32") })
        // the splash reported the launch and posted its tracking event
        assertTrue(ShadowLog.getLogsForTag("launch").any { it.msg.startsWith("point: splash") })
        val posted = LiveEventBus.javaClass.getDeclaredField("stickyDataMap").apply { isAccessible = true }.get(LiveEventBus)
            as androidx.collection.LruCache<Class<*>, androidx.lifecycle.LiveData<*>>
        assertTrue(posted.get(Class.forName("app.tracking.TrackingStub"))?.value != null)
    }
}
