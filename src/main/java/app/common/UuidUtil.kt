/*
 * Returns a random version-4 UUID as 32 lowercase hex characters, without hyphens.
 */
package app.common

import java.util.Locale
import java.util.UUID

object UuidUtil {

    fun generateUuid(): String {
        val uuid = UUID.randomUUID().toString().replace("-", "")
        return uuid.lowercase(Locale.ROOT)
    }
}
