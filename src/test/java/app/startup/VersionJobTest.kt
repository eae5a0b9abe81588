package app.startup

import android.app.Application
import android.os.Looper
import app.common.AppEnvironment
import app.version2.VersionManager
import mtop.rpc.ApiCenterTask
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VersionJobTest {

    @Test
    fun approvedVersionReachesVersionManager() {
        AppEnvironment.setAppContext(RuntimeEnvironment.getApplication())
        ApiCenterTask().run()
        VersionJob().run()
        shadowOf(Looper.getMainLooper()).idle()
        // the backend's settings hold approvedVersion 1.0.0
        assertEquals("1.0.0", VersionManager.latestVersion.value)
    }
}
