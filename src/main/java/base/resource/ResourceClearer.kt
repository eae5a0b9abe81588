package base.resource

import app.device.Logger

/**
 * Clears a cached offline web resource when the web container asks. This build keeps no offline
 * package cache (pages load from the network), so there is nothing to remove; the request is
 * logged.
 */
object ResourceClearer {
    fun clear(url: String, bizId: String, reason: String) {
        Logger.logDebug("ResourceClearer", "clear $url ($bizId): $reason")
    }
}
