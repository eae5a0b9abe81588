package app.push.assist

import android.app.Application
import android.os.Build
import app.common.AppEnvironment
import app.push.assist.provider.ChannelChecker
import app.push.assist.util.DeviceInfo
import app.push.merchant.AgooAssistTask
import org.android.agoo.control.NotifManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgooAssistTaskTest {

    private fun onDevice(brand: String) {
        ShadowBuild.setBrand(brand)
        DeviceInfo.brand = brand.lowercase()
        ChannelChecker.brand = DeviceInfo.brand
        AssistManager.channel = null
    }

    @Test
    fun huaweiDeviceChoosesHuaweiChannelAndReportsItsToken() {
        val app = RuntimeEnvironment.getApplication()
        AppEnvironment.setAppContext(app)
        onDevice("HUAWEI")

        AgooAssistTask().run()

        assertEquals("huawei", AssistManager.channel?.name)
        val end = System.currentTimeMillis() + 5000
        while (NotifManager.getReportedToken(app, "HW_TOKEN") == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
        }
        assertNotNull(NotifManager.getReportedToken(app, "HW_TOKEN"))
    }

    @Test
    fun laterChannelsWinAndUnknownBrandsGetNone() {
        val app = RuntimeEnvironment.getApplication()
        AppEnvironment.setAppContext(app)
        // Honor devices also match Huawei by brand; the Honor node is asked first.
        onDevice("HONOR")
        AgooAssistTask().run()
        assertEquals("honor", AssistManager.channel?.name)

        onDevice("vivo")
        AgooAssistTask().run()
        assertEquals("vivo", AssistManager.channel?.name)

        onDevice("Nokia")
        AgooAssistTask().run()
        assertEquals(null, AssistManager.channel)
    }
}
