/*
 * Startup task that runs the daily notification-permission check, but only while the push switch
 * is enabled.
 */
package app.push.merchant

import com.tmall.ighw.wireless.task.annotations.Task

@Task(
    name = "notification",
    procNamePattern = "[a-zA-Z.4]+",
    priority = 5,
    keyJob = false
)
class NotificationInitTask : Runnable {
    override fun run() {
        if (!PushSwitchManager.isEnabled()) {
            return
        }

        NotificationPermissionHelper.checkNotificationState()
    }
}
