/*
 * Opens a URL with an ACTION_VIEW intent. Returns null on success, or the exception message when
 * no activity can handle it.
 */
package app.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

object UrlOpener {
    fun openUrl(url: String, activity: Activity?): String? {
        return try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                // NEW_TASK lets the viewer start in its own task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // A null activity starts nothing but still returns null, just like success.
            activity?.startActivity(intent)
            null
        } catch (exception: ActivityNotFoundException) {
            exception.printStackTrace()
            exception.message
        }
    }
}
