package base.util.hash

import java.security.MessageDigest

/**
 * Stable key for a URL: the lower-case hex MD5 of its UTF-8 bytes.
 */
object UrlHasher {
    fun hash(url: String): String =
        MessageDigest.getInstance("MD5").digest(url.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it.toInt() and 0xFF) }
}
