package common.app.core.util

import android.net.Uri

/**
 * URL helpers.
 */
object UrlUtil {
    /**
     * Canonical form for comparing page addresses: trimmed, without query, fragment or trailing
     * "/", scheme and host lower-cased. Null or blank gives null.
     */
    fun normalize(url: String?): String? {
        val trimmed = url?.trim()
        if (trimmed.isNullOrEmpty()) return null
        val uri = Uri.parse(trimmed)
        val scheme = uri.scheme?.lowercase() ?: return trimmed.substringBefore('#').substringBefore('?').trimEnd('/')
        val authority = uri.encodedAuthority?.lowercase() ?: ""
        val path = (uri.encodedPath ?: "").trimEnd('/')
        return "$scheme://$authority$path"
    }
}
