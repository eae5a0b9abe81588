/*
 * Measures launch durations from the uptime stamp set by markStart and reports them through Logger
 * under "launch". markStart must run first; otherwise each duration is the full uptime since boot.
 */
package app.startup2

import android.os.SystemClock
import app.device.Logger
import app.eventbus.LiveEventBus
import app.tracking.TrackingStub

object LaunchTracker {

    private var startTime = 0L

    private var splashPending = true

    internal fun reportTaskInit() {
        report(
            "taskInit",
            (SystemClock.uptimeMillis() - startTime).toString()
        )
    }

    internal fun reportSplash() {
        if (splashPending) {
            report("splash", (SystemClock.uptimeMillis() - startTime).toString())
            LiveEventBus.post(TrackingStub())
        }
        // The flag is cleared after the first call, so the splash time and the TrackingStub event
        // are sent at most once per process.
        splashPending = false
    }

    internal fun markStart() {
        startTime = SystemClock.uptimeMillis()
    }

    fun report(eventId: String, vararg params: String) {
        Logger.info("launch", eventId, *params)
    }

}
