/*
 * Holds the last resume time that PageTracker shares between its callbacks, and installs that
 * tracker on the application.
 */
package app.tracking

import android.app.Application

object TrackingManager {
    /**
     * This is 0 until the first resume.
     */
    private var resumeTime = 0L

    fun getResumeTime() = resumeTime
    fun setResumeTime(time: Long) {
        resumeTime = time
    }

    fun register(app: Application) {
        app.registerActivityLifecycleCallbacks(PageTracker())
    }
}
