/*
 * Turns a Base64 string into UTF-8 text using Android's Base64 with DEFAULT flags.
 */
package app.common

import android.util.Base64

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import kotlin.text.Charsets

object Base64Decoder {

    fun decodeBase64(str: String): String {
        return try {
            val charset = Charset.forName("UTF-8")
            // Malformed input makes decode throw IllegalArgumentException, which reaches the
            // caller. Only UnsupportedEncodingException yields an empty string.
            val decoded = Base64.decode(str.toByteArray(charset), Base64.DEFAULT)
            String(decoded, Charsets.UTF_8)
        } catch (exception: UnsupportedEncodingException) {
            exception.printStackTrace()
            ""
        }
    }
}
