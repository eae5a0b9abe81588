package app.screenshot

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import app.webbridge.launchInContext
import kotlinx.coroutines.Dispatchers

/**
 * ContentObserver that detects when a new image is added to MediaStore.
 * Checks whether the changed image is a screenshot and notifies the listener.
 */
class MediaContentObserver(
    private val screenshotMonitor: ScreenshotObserver,
    handler: Handler
) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)
        // Changes that carry no URI are ignored.
        if (uri == null) return
        // Deduplicate: skip if this URI was already processed
        // The URI is marked before the query is launched. From then on, onChange ignores it until
        // unregister() clears the map.
        synchronized(screenshotMonitor.pendingUris) {
            if (screenshotMonitor.pendingUris.containsKey(uri.toString())
                && screenshotMonitor.pendingUris[uri.toString()] == true
            ) {
                return
            }
            screenshotMonitor.pendingUris[uri.toString()] = true
        }

        // Cancel prior job if it is no longer active
        screenshotMonitor.job?.let {
            // Only a job that has already finished is cancelled. An active job keeps running while
            // a new one is launched.
            if (!(it.isActive)) {
                it.cancel()
            }
        }

        // This runs on Main, and queryLatestPath moves the query itself to IO.
        screenshotMonitor.job = screenshotMonitor.context.launchInContext(Dispatchers.Main) {
            val imgPath = screenshotMonitor.queryLatestPath(uri)
            screenshotMonitor.handleScreenshot(imgPath, uri)
        }
    }
}
