/*
 * One-shot lifecycle callback that waits for the first resumed FragmentActivity, unregisters
 * itself, and shows the notification-permission dialog there. It ignores other activities and
 * keeps waiting.
 */
package app.push.merchant

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.common.AppEnvironment
import app.common.EmptyActivityLifecycleCallbacks

class NotificationPermissionCallback : EmptyActivityLifecycleCallbacks() {

    override fun onActivityResumed(activity: Activity) {
        if (activity is FragmentActivity) {
            AppEnvironment.getApplication().unregisterActivityLifecycleCallbacks(this)
            NotificationPermissionHelper.showPermissionDialog(activity)
        }
    }
}
