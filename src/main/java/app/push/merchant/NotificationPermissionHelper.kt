/*
 * Decides at most once per GMT+08 calendar day whether to ask the user to enable notifications.
 * The confirm dialog either opens settings or counts a denial. checkNotificationState marks each
 * handled day with a boolean key named by the date string. scheduleDialogCheck shows the dialog on
 * the top activity on the main thread, or hands it to NotificationPermissionCallback when no
 * usable activity is on top. Once three denials are counted, the check returns immediately.
 */
package app.push.merchant

import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.campus.web.PermissionSettings
import app.common.ActivityStack
import app.common.AppEnvironment
import app.notification.NotificationChecker
import app.screenshot.ResourceUtils
import app.storage.MmkvStore
import com.tmall.campus.push.R
import com.tmall.campus.ui.widget.dialog.NormalConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object NotificationPermissionHelper {

    private var lastCheckDate: String? = null

    @Synchronized
    fun checkNotificationState() {
        Log.d("NotificationInitJob", "run: ${MmkvStore.getValue("deny_times", 0)}")
        // The deny count is reset only further down, so once it reaches 3 this early return stops
        // every later check.
        if (MmkvStore.getValue("deny_times", 0) >= 3) {
            return
        }
        val cacheDate = MmkvStore.getValue("today_date", "")
        val sdf = SimpleDateFormat("yyyy-MM-dd").apply {
            timeZone = TimeZone.getTimeZone("GMT+08")
        }
        lastCheckDate = sdf.format(Date(System.currentTimeMillis()))
        if (lastCheckDate != cacheDate) {
            // Deletes the previous day's flag key, so at most today's date key is left in storage.
            MmkvStore.remove(cacheDate)
            MmkvStore.putValue("today_date", lastCheckDate)
        }
        // A true flag for today means today was already handled. The return fallback only applies
        // if lastCheckDate were null, which cannot happen after format.
        if (MmkvStore.getValue(lastCheckDate ?: return, false)) {
            return
        }

        // When notifications are already on, the denial count is reset and today is marked done.
        if (NotificationChecker.isNotificationEnabled()) {
            MmkvStore.putValue("deny_times", 0)
            MmkvStore.putValue(lastCheckDate ?: return, true)
            return
        }
        // The dialog is never shown on the very first check, which only sets notification_checked;
        // it can appear from the next day's check onward.
        if (MmkvStore.getValue("notification_checked", false)) {
            scheduleDialogCheck()
        }
        MmkvStore.putValue("notification_checked", true)
        MmkvStore.putValue(lastCheckDate ?: return, true)
    }

    fun scheduleDialogCheck() {
        GlobalScope.launch(Dispatchers.Main) {
            val topActivity = ActivityStack.getCurrentActivity()
            Log.d("NotificationInitJob", "run: topActivity: $topActivity")
            // The splash screen and finishing or destroyed activities are skipped, and the dialog
            // is deferred to the next resumed FragmentActivity.
            if (topActivity !is FragmentActivity || topActivity.isFinishing || topActivity.isDestroyed ||
                topActivity.javaClass.name == "com.tmall.campus.launcher.SplashActivity"
            ) {
                AppEnvironment.getApplication().registerActivityLifecycleCallbacks(
                    NotificationPermissionCallback()
                )
                return@launch
            }
            showPermissionDialog(topActivity)
        }
    }

    fun showPermissionDialog(topActivity: FragmentActivity) {
        NormalConfirmDialog.newInstance(
            ResourceUtils.getString2(R.string.notify_permission_title),
            ResourceUtils.getString2(R.string.notify_permission_content),
            ResourceUtils.getString2(R.string.notify_permission_allow)
        ).setOnDismissListener {
            if (it) {
                openSettings(topActivity)
            } else {
                // A dismissal without accepting adds one to deny_times, so a count of 2 becomes 3
                // and blocks all later checks.
                val denyTimes = MmkvStore.getValue("deny_times", 0)
                MmkvStore.putValue("deny_times", denyTimes.plus(1))
            }
        }.show(topActivity.supportFragmentManager, null)
    }

    fun openSettings(topActivity: FragmentActivity) {
        // If the notification settings screen cannot be opened, the general app settings screen is
        // opened instead.
        try {
            PermissionSettings.openNotificationSettings(topActivity)
        } catch (e: Exception) {
            e.printStackTrace()
            PermissionSettings.openAppSettings(topActivity)
        }
    }
}
