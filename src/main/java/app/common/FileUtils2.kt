package app.common

import java.net.HttpURLConnection
import java.net.URL

/**
 * File and download helpers.
 */
object FileUtils2 {
    /**
     * Blocking HTTP GET of a text resource; the body as UTF-8, or null on any failure or a status
     * other than 200.
     */
    @JvmStatic
    fun fetchText(url: String): String? {
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
            connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        } catch (e: Exception) {
            null
        } finally {
            connection?.disconnect()
        }
    }
}
