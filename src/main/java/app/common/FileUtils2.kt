package app.common

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * MediaStore helpers used by the screenshot observer.
 */
object FileUtils2 {
    /**
     * Path (MediaStore.Images.Media.DATA) of the first row of [uri] in [sortOrder], or null when the
     * query gives no row or fails. Blocking: call it off the main thread.
     */
    fun query(context: Context, uri: Uri, sortOrder: String? = null): String? {
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, sortOrder)?.use {
                if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) else null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Absolute path of a file:// or content:// (MediaStore) [uri], or null when there is none.
     */
    fun getFilePath(context: Context, uri: Uri): String? = when (uri.scheme) {
        "file" -> uri.path
        "content" -> query(context, uri)
        else -> null
    }

    /**
     * Blocking HTTP GET of a text resource; the body as UTF-8, or null on any failure or a status
     * other than 200.
     */
    @JvmStatic
    fun fetchText(url: String): String? {
        var connection: java.net.HttpURLConnection? = null
        return try {
            connection = java.net.URL(url).openConnection() as java.net.HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            if (connection.responseCode != java.net.HttpURLConnection.HTTP_OK) return null
            connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        } catch (e: Exception) {
            null
        } finally {
            connection?.disconnect()
        }
    }
}
