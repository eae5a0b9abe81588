/*
 * Passes the value through AesUtils.encryptBase64, then URL-encodes the result as UTF-8. Null in
 * gives null out.
 */
package app.common

import java.net.URLEncoder

object UrlEncoder {
    fun encode(value: String?): String? {
        if (value == null) return null
        return URLEncoder.encode(AesUtils.encryptBase64(value), "UTF-8")
    }
}
