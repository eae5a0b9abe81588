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

    private fun assertChannelReportsToken(brand: String, channel: String, tokenType: String) {
        val app = RuntimeEnvironment.getApplication()
        AppEnvironment.setAppContext(app)
        onDevice(brand)

        AgooAssistTask().run()

        assertEquals(channel, AssistManager.channel?.name)
        val end = System.currentTimeMillis() + 5000
        while (NotifManager.getReportedToken(app, tokenType) == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
        }
        assertNotNull(NotifManager.getReportedToken(app, tokenType))
    }

    @Test
    fun huaweiDeviceChoosesHuaweiChannelAndReportsItsToken() = assertChannelReportsToken("HUAWEI", "huawei", "HW_TOKEN")

    // The OPPO key and secret come from the manifest's meta-data.
    @Test
    fun oppoDeviceRegistersWithManifestKeysAndReportsItsToken() = assertChannelReportsToken("OPPO", "oppo", "OPPO_TOKEN")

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
