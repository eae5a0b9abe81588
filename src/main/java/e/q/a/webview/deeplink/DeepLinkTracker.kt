/*
 * Logs deep-link events under the "deepLink" tag, passing point and args straight to Logger.info.
 */
package e.q.a.webview.deeplink

import app.device.Logger

object DeepLinkTracker {
    fun trackEvent(point: String, vararg args: String) {
        Logger.info("deepLink", point, *args)
    }
}
