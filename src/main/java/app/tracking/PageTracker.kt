/*
 * Logs page enter and leave events for activities implementing PagingKeys. The time spent on a
 * page comes from the resume time stored in TrackingManager.
 */
package app.tracking

import android.app.Activity
import android.os.SystemClock
import app.common.EmptyActivityLifecycleCallbacks
import app.device.Logger
import pag.ext.click.PagingKeys

class PageTracker : EmptyActivityLifecycleCallbacks() {
    override fun onActivityPaused(activity: Activity) {
        // The interval is computed for every activity, even ones that are not PagingKeys.
        val interval = SystemClock.uptimeMillis() - TrackingManager.getResumeTime()
        (activity as? PagingKeys)?.apply {
            // A null or empty prevKey skips logging; the enter event sends nextKey, or an empty
            // string when it is null.
            val page = prevKey ?: return
            if (page.isEmpty()) return
            Logger.info("page", "leave", page, interval.toString())
        }
    }

    override fun onActivityResumed(activity: Activity) {
        TrackingManager.setResumeTime(SystemClock.uptimeMillis())
        (activity as? PagingKeys)?.apply {
            val page = prevKey ?: return
            if (page.isEmpty()) return
            Logger.info("page", "enter", page, nextKey.orEmpty())
        }
    }
}
