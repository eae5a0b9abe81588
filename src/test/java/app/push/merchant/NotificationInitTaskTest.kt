package app.push.merchant

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.common.ActivityStack
import app.common.AppEnvironment
import app.storage.MmkvStore
import com.tencent.mmkv.MMKV
import com.tmall.campus.ui.widget.dialog.NormalConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationInitTaskTest {

    @Test
    fun nudgesAtMostOncePerDayAndStopsAfterThreeDenials() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        AppEnvironment.setAppContext(app)
        val today = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("GMT+08") }.format(Date())
        listOf("deny_times", "today_date", "notification_checked", today).forEach { MmkvStore.remove(it) }
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ActivityStack.setCurrentActivity(WeakReference(activity))

        fun nudge(): NormalConfirmDialog? {
            NotificationInitTask().run()
            shadowOf(Looper.getMainLooper()).idle()
            return activity.supportFragmentManager.fragments.filterIsInstance<NormalConfirmDialog>().lastOrNull()
                ?.takeIf { it.isAdded }
        }
        fun nextDay() = MmkvStore.remove(today)

        // The first day with notifications off only notes it; a second run that day does nothing.
        assertNull(nudge())
        assertNull(nudge())
        assertEquals(today, MmkvStore.getValue("today_date", ""))

        // Next day: the dialog; declining counts a denial.
        nextDay()
        nudge()!!.notifyResult(false)
        assertEquals(1, MmkvStore.getValue<Int>("deny_times", 0))

        // Allowing opens the app's notification settings.
        nextDay()
        nudge()!!.notifyResult(true)
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertEquals(1, MmkvStore.getValue<Int>("deny_times", 0))

        nextDay()
        nudge()!!.notifyResult(false)
        nextDay()
        nudge()!!.notifyResult(false)
        assertEquals(3, MmkvStore.getValue<Int>("deny_times", 0))
        nextDay()
        assertNull(nudge())
    }
}
