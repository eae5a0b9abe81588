package app.startup

import android.os.Looper
import app.storage.MmkvStore
import app.version2.VersionManager
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VersionJobTest {

    @Test
    fun approvedVersionReachesVersionManagerAtStart() {
        MmkvStore.putBoolean("AGREE_PRIVACY", true)
        AppHost()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (VersionManager.latestVersion.value != null) break
            Thread.sleep(100)
        }
        // the backend's settings hold approvedVersion 1.0.0
        assertEquals("1.0.0", VersionManager.latestVersion.value)
    }
}
