/*
 * Holds the push on/off switch, which defaults to true. init loads it from MMKV and the config
 * center keeps it updated, with every change also written back to MMKV. It also keeps one pending
 * URI, which handlePendingUri opens through the UriHandler service from DRouter and then clears.
 */
package app.push.merchant

import android.content.Context
import android.net.Uri
import app.campus.web.UriHandler
import app.config.ConfigCenter2
import app.config.ConfigListener
import app.push.event.PushEventLogger
import app.storage.MmkvStore
import com.didi.drouter.api.DRouter

object PushSwitchManager : ConfigListener {

    private var enabled = true
    @Volatile
    private var pendingUri: String? = null

    fun init() {
        // enabled stays true until init runs, so callers of isEnabled before that always see true.
        enabled = MmkvStore.getValue("enable_push_notification", true)
        ConfigCenter2.addListener("enable_push_notification", this)
        PushEventLogger.reportInit("pushEnable: init $enabled")
    }

    fun runNotificationCheck() {
        NotificationPermissionHelper.checkNotificationState()
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun setPendingUri(uri: String?) {
        pendingUri = uri
    }

    fun handlePendingUri(context: Context): Boolean {
        val uriString = pendingUri ?: return false
        openUri(context, Uri.parse(uriString))
        // The URI is cleared only after openUri returns, so if that call throws, the URI stays
        // pending.
        pendingUri = null
        return true
    }

    fun openUri(context: Context, uri: Uri) {
        val handler = DRouter.build(UriHandler::class.java).getService() as UriHandler
        handler.handleUri(context, uri)
    }

    override fun onConfigChanged(subject: String, value: String?) {
        if (subject == "enable_push_notification") {
            // Strict parsing accepts only "true" or "false", so null, "1" or "TRUE" all fall back
            // to true.
            enabled = value?.toBooleanStrictOrNull() ?: true
            PushEventLogger.reportInit("PushManager", "onConfigChanged: $enabled")
            MmkvStore.putValue("enable_push_notification", enabled)
        }
    }
}
