package app.tracking

import android.os.SystemClock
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
    }
}
