package app.push.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.common.AppEnvironment
import app.common.LifecycleMonitor
import app.lifecycle2.AppLifecycleObserver
import app.push.merchant.PushSwitchManager
import app.storage.MmkvStore
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushLifeCycleCallbackTest {

    private fun background() {
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop()
        val end = System.currentTimeMillis() + 2000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun goingToBackgroundRunsTheNotificationCheckWhilePushIsOn() {
        val app = RuntimeEnvironment.getApplication()
        host.AppHost.resetProcessState()
        MMKV.initialize(app)
        AppEnvironment.setAppContext(app)
        app.registerActivityLifecycleCallbacks(AppLifecycleObserver)
        LifecycleMonitor.addListener(PushLifeCycleCallback())
        val today = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("GMT+08") }.format(Date())

        // Push switched off by config: nothing is checked.
        PushSwitchManager.onConfigChanged("enable_push_notification", "false")
        MmkvStore.remove(today)
        MmkvStore.putValue("deny_times", 2)
        background()
        assertEquals(false, MmkvStore.getValue(today, false))

        // On again (any value but "false"): notifications are on, so the check resets the denials.
        PushSwitchManager.onConfigChanged("enable_push_notification", "yes")
        background()
        assertEquals(true, MmkvStore.getValue(today, false))
        assertEquals(0, MmkvStore.getValue<Int>("deny_times", 0))
    }
}
