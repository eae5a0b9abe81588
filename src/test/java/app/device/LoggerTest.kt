package app.device

import android.app.Application
import app.common.AppEnvironment
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoggerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppEnvironment.setAppContext(app)
        MMKV.initialize(app)
    }

    @Test
    fun consoleSinkLogsEventsAndBlackRulesDropMatchingOnes() {
        Logger.init(app)
        Logger.info("order", "view", "a")
        Logger.onConfigChanged("sls_black_rule", "[\"pay\"]")
        Logger.info("order", "pay", "b")
        Logger.warn("payment", "submit")
        Logger.onConfigChanged("sls_black_rule", "not json") // malformed: the rules in force stay
        Logger.error("shop", "payed")

        assertEquals(listOf("point: view, eventId: 0, isSuccess: true, args: [a]"), ShadowLog.getLogsForTag("order").map { it.msg }.distinct())
        assertTrue(ShadowLog.getLogsForTag("payment").isEmpty())
        assertTrue(ShadowLog.getLogsForTag("shop").isEmpty())
    }

    @Test
    fun slsSinkKeepsEachEventOnDiskAsItsConfigSays() {
        AppEnvironment.initDataStore(app)
        DeviceProfile.init(app)
        DeviceProfile.userId = "u1"
        // The client is built once per process: rebuild it for this test's files dir.
        (SlsSink::class.java.getDeclaredField("initialized").apply { isAccessible = true }.get(SlsSink) as java.util.concurrent.atomic.AtomicBoolean).set(false)
        SlsSink.logInfo("quabeVel", "unlock", 7, false, "mac")

        val file = File(app.filesDir, "log.dat")
        val deadline = System.currentTimeMillis() + 5000
        while (!(file.exists() && file.length() > 0) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val record = JSONObject(file.readLines().last())
        assertEquals("quabeVel", record.getString("module"))
        assertEquals("unlock", record.getString("subpoint"))
        assertEquals("7", record.getString("eventid"))
        assertEquals("F", record.getString("result"))
        assertEquals("mac", record.getString("arg1"))
        assertEquals("u1", record.getString("userid"))
        assertEquals(app.packageName, record.getString("appname"))
    }
}
