/*
 * Lifecycle callbacks that keep ActivityStack up to date. An activity joins the list when created
 * and leaves it when destroyed, and it becomes the current activity when created or resumed.
 */
package app.common

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.lang.ref.WeakReference

class ActivityTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Each created instance is added, so two live instances of one activity class appear as
        // two entries.
        ActivityStack.getActivities().add(activity)
        ActivityStack.setCurrentActivity(WeakReference(activity))
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // Resuming marks the activity as current again, so returning to an earlier screen moves
        // the pointer back to it.
        ActivityStack.setCurrentActivity(WeakReference(activity))
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.getActivities().remove(activity)
    }
}
