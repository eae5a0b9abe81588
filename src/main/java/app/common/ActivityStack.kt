/*
 * Keeps a process-wide list of created activities and a weak reference to the latest created or
 * resumed one. ActivityTracker fills both once register has been called with the application.
 */
package app.common

import android.app.Activity
import android.app.Application

import java.lang.ref.WeakReference

object ActivityStack {
    private val activities = ArrayList<Activity>()
    /**
     * The weak reference lets a destroyed current activity be collected, so getCurrentActivity may
     * then return null.
     */
    private var currentActivity: WeakReference<Activity>? = null

    @JvmStatic
    fun getActivities(): ArrayList<Activity> = activities

    @JvmStatic
    fun setCurrentActivity(activity: WeakReference<Activity>?) {
        currentActivity = activity
    }

    fun getActivityCount(): Int = activities.size

    fun getCurrentActivity(): Activity? = currentActivity?.get()

    /**
     * Calls finish on each listed activity. Entries leave the list later, in
     * ActivityTracker.onActivityDestroyed.
     */
    fun finishAll() {
        for (activity in activities) {
            activity.finish()
        }
    }

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityTracker())
    }
}
