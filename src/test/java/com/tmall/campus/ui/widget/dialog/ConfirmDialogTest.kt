package com.tmall.campus.ui.widget.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tmall.campus.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfirmDialogTest {

    private fun show(dialog: ConfirmDialog): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        dialog.show(activity.supportFragmentManager, "confirm")
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun buttonsReportTheirAnswerAndClose() {
        val answers = ArrayList<Boolean>()
        val dialog = ConfirmDialog.newInstance(title = "T", content = "C", confirmText = "Yes", cancelText = "No")
            .setOnDismissListener { answers.add(it) }
        show(dialog)
        assertEquals("T", dialog.rootView.findViewById<TextView>(R.id.tv_dialog_title).text.toString())
        dialog.rootView.findViewById<View>(R.id.tv_positive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), answers)
        assertEquals(true, dialog.result)
        assertFalse(dialog.isAdded)

        val second = ConfirmDialog.newInstance("T", "C", "Yes", "No").setOnDismissListener { answers.add(it) }
        show(second)
        second.rootView.findViewById<View>(R.id.tv_negative).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, false), answers)
    }

    @Test
    fun emptyTextsHideTheirViews() {
        val dialog = ConfirmDialog.newInstance("", "C", "Yes", null)
        show(dialog)
        assertEquals(View.GONE, dialog.rootView.findViewById<View>(R.id.tv_dialog_title).visibility)
        assertEquals(View.GONE, dialog.rootView.findViewById<View>(R.id.tv_negative).visibility)
        assertNull(dialog.result)
    }
}
