/*
 * Keeps one shared, mutable list of ActivityListener objects and passes each the activity and
 * flag, in insertion order, on notifyListeners.
 */
package app.lifecycle2

import android.app.Activity

object ActivityListeners {
    val listeners = arrayListOf<ActivityListener>()

    fun notifyListeners(activity: Activity, flag: Boolean) {
        listeners.forEach { it.onActivityChanged(activity, flag) }
    }

    interface ActivityListener {
        fun onActivityChanged(activity: Activity, flag: Boolean)
    }
}
