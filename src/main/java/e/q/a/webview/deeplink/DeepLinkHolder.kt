/*
 * Holds at most one Uri to open later; openPendingUri opens it through Navigator, logs it via
 * DeepLinkTracker and clears it, so a stored link is opened once per setPendingUri.
 */
package e.q.a.webview.deeplink

import android.content.Context
import android.net.Uri
import app.common.ActivityStack
import com.tmall.campus.bizwebview.plugin.Navigator

object DeepLinkHolder {
    private var pendingUri: Uri? = null

    /**
     * A second call before opening replaces the earlier Uri.
     */
    fun setPendingUri(uri: Uri) {
        pendingUri = uri
    }

    fun isReady(): Boolean {
        // True only when exactly one activity is on the stack.
        return ActivityStack.getActivityCount() == 1
    }

    /** 返回值表示是否处理了 pendingUri */
    fun openPendingUri(context: Context): Boolean {
        pendingUri?.let {
            openUri(context, it)
            // Cleared only after openUri returns; if openUri throws, the Uri stays pending.
            pendingUri = null
            return true
        }
        return false
    }

    fun openUri(context: Context, uri: Uri) {
        Navigator.openUri(context, uri)
        DeepLinkTracker.trackEvent("openUri",uri.toString())
    }
}
