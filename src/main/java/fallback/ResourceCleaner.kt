/*
 * Implements g_2 by passing url, bizId and reason unchanged to ResourceClearer.clear.
 */
package fallback

import a.a.a.g.a.g_2
import base.resource.ResourceClearer

internal class ResourceCleaner : g_2 {
    override fun clearResource(url: String, bizId: String, reason: String) {
        ResourceClearer.clear(url, bizId, reason)
    }
}
