/*
 * Reports how long the app stayed in each state: every lifecycle callback stamps the current
 * uptime and logs the time elapsed since the opposite callback last ran, once to Logger.info and
 * once as a debug line.
 */
package app.lifecycle

import android.os.SystemClock
import app.common.LifecycleMonitor
import app.device.Logger

class AppLifecycleLogger : LifecycleMonitor.StateListener() {
    companion object {
        private const val TAG = "AppLifecycleLogger"
    }

    /**
     * Both stamps start at construction, so the first report counts from object creation. Uptime
     * excludes deep sleep.
     */
    private var foregroundTime: Long = SystemClock.uptimeMillis()
    private var backgroundTime: Long = SystemClock.uptimeMillis()

    override fun onForeground() {
        super.onForeground()
        backgroundTime = SystemClock.uptimeMillis()
        // Example: onBackground at 5000 and onForeground at 8000 logs "background" with 3000.
        val uptime = SystemClock.uptimeMillis() - foregroundTime
        Logger.info("AppEvent", "background", uptime.toString())
        Logger.logDebug(TAG, "onBackground: useTime: $uptime")
    }

    override fun onBackground() {
        super.onBackground()
        foregroundTime = SystemClock.uptimeMillis()
        val uptime = SystemClock.uptimeMillis() - backgroundTime
        Logger.info("AppEvent", "foreground", uptime.toString())
        Logger.logDebug(TAG, "onForeground: useTime: $uptime")
    }

}
