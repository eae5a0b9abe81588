package app.screenshot

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import app.common.AppEnvironment
import app.storage.MmkvStore
import app.config.MmkvStore as ConfigStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreenshotObserverTest {

    class FakeMedia : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(latestPath)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    companion object {
        var latestPath = ""
    }

    private fun takeScreenshot(path: String, id: Int): Uri {
        latestPath = path
        val uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toString())
        RuntimeEnvironment.getApplication().contentResolver.notifyChange(uri, null)
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        return uri
    }

    @Test
    fun keywordMatchingImageIsReportedAndRemembered() {
        val app = RuntimeEnvironment.getApplication()
        AppEnvironment.setAppContext(app)
        com.tencent.mmkv.MMKV.initialize(app)
        // config centre value, read through its MMKV source
        ConfigStore.put("screenshot_keyword", "[\"screenshot\"]")
        Robolectric.setupContentProvider(FakeMedia::class.java, MediaStore.AUTHORITY)
        var taken = 0
        val observer = ScreenshotObserver(app).apply { listener = ScreenshotObserver.ScreenshotListener { taken++ } }
        observer.register()

        takeScreenshot("/sdcard/DCIM/Camera/IMG_1.jpg", 1)
        assertEquals(0, taken)

        val uri = takeScreenshot("/sdcard/Pictures/Screenshots/Screenshot_2.png", 2)
        assertEquals(1, taken)
        assertEquals(uri.toString(), MmkvStore.getString("last_screenshot_uri", null))
        observer.unregister()
    }
}
