package app.tracking

import android.app.Application
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import app.device.Logger
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import pag.ext.click.PagingKeys
import app.common.AppEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageTrackerTest {
    class OrdersPage : FragmentActivity(), PagingKeys {
        override val prevKey: String? = "orders"
        override val nextKey: String? = "from_home"
    }

    @Test
    fun pageEnterAndTimeSpentAreLogged() {
        val app = RuntimeEnvironment.getApplication()
        com.tencent.mmkv.MMKV.initialize(app)
        AppEnvironment.setAppContext(app)
        Logger.init(app)
        TrackingManager.register(app)
        val page = Robolectric.buildActivity(OrdersPage::class.java).setup()
        SystemClock.sleep(3200)
        page.pause()
        val lines = ShadowLog.getLogsForTag("page").map { it.msg }
        assertTrue(lines.toString(), lines.any { it.startsWith("point: enter") && it.endsWith("[orders, from_home]") })
        assertTrue(lines.toString(), lines.any { it.startsWith("point: leave") && it.contains("[orders, 32") })
    }
}
