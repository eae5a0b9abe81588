package app.login

import android.app.Application
import android.os.Looper
import app.common.AppEnvironment
import app.startup.MtopJob
import app.storage.MmkvStore
import com.didi.drouter.api.DRouter
import com.tencent.mmkv.MMKV
import mtop.rpc.ApiCenterTask
import kotlinx.coroutines.async
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start-up steps the login tests rely on, and a wait for work on other threads. */
object LoginTestEnv {
    fun start(): Application {
        val app = RuntimeEnvironment.getApplication()
        // One application per test: drop the broadcast manager bound to the previous test's one.
        androidx.localbroadcastmanager.content.LocalBroadcastManager::class.java.getDeclaredField("mInstance")
            .apply { isAccessible = true }.set(null, null)
        AppEnvironment.setAppContext(app)
        MMKV.initialize(app)
        ApiCenterTask().run()
        MtopJob().run()
        DRouter.init(app)
        MmkvStore.remove("cpwToken")
        MmkvStore.remove("merchantsPhone")
        android.webkit.CookieManager.getInstance().removeAllCookies(null)
        return app
    }

    /** Runs the suspending block off the main thread while the main looper keeps running. */
    fun <T> await(block: suspend () -> T): T {
        val job = kotlinx.coroutines.GlobalScope.async(kotlinx.coroutines.Dispatchers.IO) { block() }
        check(idleUntil(20000) { job.isCompleted }) { "timed out" }
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        return job.getCompleted()
    }

    /** Runs the main looper until the condition holds (work on background threads posts back to it). */
    fun idleUntil(timeoutMs: Long = 5000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Advances the looper's clock too, for work posted with a delay (throttled clicks).
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return true
            Thread.sleep(10)
        }
        return false
    }
}
