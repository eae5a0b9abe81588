/*
 * Reports whether the app may post notifications, using NotificationManagerCompat with the
 * application context.
 */
package app.notification

import androidx.core.app.NotificationManagerCompat
import app.common.AppEnvironment

/**
 * 通知是否打开
 */
object NotificationChecker {
    fun isNotificationEnabled(): Boolean {
        return NotificationManagerCompat.from(AppEnvironment.getAppContext()).areNotificationsEnabled()
    }
}
