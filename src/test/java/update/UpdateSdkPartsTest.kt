package update

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.robolectric.RuntimeEnvironment
import com.taobao.update.apk.ApkUpdateContext
import com.taobao.update.apk.MainUpdateData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import slide.stat.StatFacade
import update.flow.handler.HandlerRegistry
import update.flow.handler.RemindHandler
import update.flow.handler.StorageCheckHandler
import update.framework.ActivityTracker
import update.framework.UpdateHandler

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpdateSdkPartsTest {

    class CustomCheck : UpdateHandler<ApkUpdateContext> {
        override fun handle(context: ApkUpdateContext) {}
    }

    @Test
    fun registryKeepsOneOverrideInstancePerRequestedClass() {
        HandlerRegistry.overrides[StorageCheckHandler::class.java] = CustomCheck::class.java
        try {
            val first = HandlerRegistry.getHandler(StorageCheckHandler::class.java)
            assertTrue(first is CustomCheck)
            assertSame(first, HandlerRegistry.getHandler(StorageCheckHandler::class.java))
        } finally {
            HandlerRegistry.overrides.clear()
            HandlerRegistry.instances.clear()
        }
    }

    @Test
    fun storageCheckRefusesDownloadWithoutNetwork() {
        val app = RuntimeEnvironment.getApplication()
        ActivityTracker.context = app
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        val ctx = ApkUpdateContext().apply {
            context = app
            success = true
            mainUpdate = MainUpdateData().apply { size = 1024 }
        }
        HandlerRegistry.getHandler(StorageCheckHandler::class.java).handle(ctx)
        assertFalse(ctx.success)
        assertEquals(-22, ctx.code)
        assertEquals(app.getString(com.tmall.campus.update.R.string.notice_update_err_nonetwork), ctx.errorMsg)
    }

    @Test
    fun remindHandlerStopsBackgroundRemindersAtTheDailyCount() {
        val app = RuntimeEnvironment.getApplication()
        ActivityTracker.context = app
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        fun remind() = ApkUpdateContext().apply {
            success = true
            background = true
            mainUpdate = MainUpdateData().apply { version = "1.1.0"; remindCount = 1 }
            HandlerRegistry.getHandler(RemindHandler::class.java).handle(this)
        }
        assertTrue(remind().success)
        val second = remind()
        assertFalse(second.success)
        assertEquals(-52, second.code)
    }

    @Test
    fun slideStatsProbeFindsTheMonitorClass() {
        assertTrue(StatFacade.available)
    }
}
