/*
 * Task2 step that tries a pending deep link and then a pending push link, and stops trying once a
 * deep link has been opened; execute returns false on every path.
 */
package e.q.a.webview.external

import android.content.Context
import app.push.merchant.PushSwitchManager
import app.task.Task2
import e.q.a.webview.deeplink.DeepLinkHolder

object ExternalLinkChecker : Task2 {
    private var opened = false

    override suspend fun execute(context: Context): Boolean {
        if (opened) {
            return false
        }
        // Only a handled DeepLinkHolder link sets opened; once it is set, PushSwitchManager is not
        // consulted on later calls.
        opened = when {
            DeepLinkHolder.openPendingUri(context) -> true
            // 推送的 pendingUri 处理后不标记为已打开
            PushSwitchManager.handlePendingUri(context) -> false
            else -> false
        }
        return false
    }
}
