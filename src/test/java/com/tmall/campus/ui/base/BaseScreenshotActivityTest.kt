package com.tmall.campus.ui.base

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.View
import app.common.AppEnvironment
import app.config.MmkvStore as ConfigStore
import app.screenshot.ScreenshotObserverTest
import com.tencent.mmkv.MMKV
import com.tmall.campus.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseScreenshotActivityTest {

    class Screen : BaseScreenshotActivity()

    @Test
    fun screenshotOffersFeedbackThatOpensTheFeedbackPage() {
        val app = RuntimeEnvironment.getApplication()
        AppEnvironment.setAppContext(app)
        MMKV.initialize(app)
        ConfigStore.put("enable_screenshot_feedback", "true")
        ConfigStore.put("screenshot_keyword", "[\"screenshot\"]")
        Robolectric.setupContentProvider(ScreenshotObserverTest.FakeMedia::class.java, MediaStore.AUTHORITY)
        val activity = Robolectric.buildActivity(Screen::class.java).setup().get()

        ScreenshotObserverTest.latestPath = "/sdcard/Pictures/Screenshots/Screenshot_3.png"
        app.contentResolver.notifyChange(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "3"), null)
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)

        // the click throttle compares with the uptime clock, which a device has run well past 500 ms
        SystemClock.setCurrentTimeMillis(SystemClock.elapsedRealtime() + 1000)
        popup.contentView.findViewById<View>(R.id.cl_feedback).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("screenshot", opened.data!!.getQueryParameter("source"))
    }
}
