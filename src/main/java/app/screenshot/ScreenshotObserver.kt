package app.screenshot

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import app.common.FileUtils2
import app.storage.MmkvStore
import app.config.ConfigValues
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Monitors MediaStore content changes and detects newly-taken screenshots by matching
 * image paths against keyword configuration values.
 * Uses a ContentObserver on MediaStore.Images and a background HandlerThread.
 */
class ScreenshotObserver(val context: Context) {

    fun interface ScreenshotListener {
        fun onScreenshotTaken()
    }

    var listener: ScreenshotListener? = null

    /**
     * The thread is started at construction, and observer callbacks run on its looper.
     */
    private val handlerThread = HandlerThread("content_observer").apply { start() }
    private var handler = Handler(handlerThread.looper)
    private val keywords = ArrayList<String>()
    /**
     * The observer and handler are created once, so register and unregister always use the same
     * instance.
     */
    private val observer = MediaContentObserver(this, handler)
    internal var job: Job? = null

    // Track which images have already been processed (bool => onChange triggered)
    internal val pendingUris = HashMap<String, Boolean>()

    /** Register the content observer to watch for image changes */
    fun register() {
        context.contentResolver?.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            observer
        )
    }

    /** Unregister the content observer */
    fun unregister() {
        // Clearing lets previously seen URIs be processed again after a later register().
        synchronized(pendingUris) { pendingUris.clear() }
        context.contentResolver?.unregisterContentObserver(observer)
    }

    /**
     * Loads the screenshot keyword list from configuration
     */
    internal fun loadKeywordsFromConfig() {
        try {
            val configValue = ConfigValues.getString("screenshot_keyword", "")
            // Parsing happens before clear(), so a value that throws while parsing leaves the
            // previous keywords in place.
            val kws = JSON.parseArray(configValue, String::class.java)
            synchronized(keywords) {
                keywords.clear()
                keywords.addAll(kws)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reloads the keywords, then queries the latest image path from the MediaStore content URI
     * on a background dispatcher.
     * @param uri content URI of the changed image
     */
    internal suspend fun queryLatestPath(uri: Uri): String? = withContext(Dispatchers.IO) {
        // Keywords are reloaded on every change, so config updates take effect without
        // re-registering.
        loadKeywordsFromConfig()
        // The sort order asks for the newest image row only.
        FileUtils2.query(context, uri, sortOrder = "date_added desc limit 1")
    }

    /**
     * Notifies the listener and remembers the URI when the given image path matches a screenshot keyword
     * @param imgPath the absolute path of the image
     * @param uri the content URI
     */
    internal fun handleScreenshot(imgPath: String?, uri: Uri) {
        if (imgPath == null) return
        if (!matchesKeyword(imgPath)) return

        listener?.onScreenshotTaken()
        // The URI is stored only after a keyword match.
        MmkvStore.putValue("last_screenshot_uri", uri.toString())
    }

    private fun matchesKeyword(imgPath: String): Boolean {
        // Only the path is lowercased, so keywords must be lowercase to match.
        val lowerPath = imgPath.lowercase()
        synchronized(keywords) {
            for (keyword in keywords) {
                if (lowerPath.contains(keyword)) return true
            }
        }
        return false
    }

    companion object {
    }
}
