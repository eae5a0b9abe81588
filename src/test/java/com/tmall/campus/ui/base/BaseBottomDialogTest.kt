package com.tmall.campus.ui.base

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tmall.campus.ui.R
import com.tmall.campus.ui.widget.dialog.ChatLimitBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseBottomDialogTest {

    @Test
    fun sheetBindsItsViewsAndOnlyItsCloseIconEndsIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var authentications = 0
        val dialog = ChatLimitBottomDialog().apply {
            title = "Chat limit"
            callback = { authentications++ }
        }
        dialog.show(activity.supportFragmentManager, "limit")
        shadowOf(Looper.getMainLooper()).idle()
        val root = dialog.requireView()
        assertEquals("Chat limit", root.findViewById<TextView>(R.id.tv_title).text.toString())
        assertFalse(dialog.isCancelable)

        root.findViewById<View>(R.id.cl_authentication).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, authentications)
        assertTrue(dialog.isAdded)

        root.findViewById<View>(R.id.iv_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
