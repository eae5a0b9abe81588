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
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import android.os.Bundle
import android.widget.CheckBox
import app.common.AppEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfirmDialogTest {

    init {
        // CampusApp does this at start-up
        AppEnvironment.setAppContext(RuntimeEnvironment.getApplication())
    }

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

    @Test
    fun protocolMustBeTickedBeforeAPositiveAnswer() {
        val answers = ArrayList<Boolean>()
        val dialog = ProtocolConfirmDialog().apply {
            arguments = Bundle().apply {
                putString("title", "Terms")
                putString("positive_text", "Agree")
                putParcelable("protocol", ProtocolConfirmDialog.ProtocolInfo("I agree to the Terms", mapOf("Terms" to "https://t"), "#FF5000"))
            }
            setOnDismissListener { answers.add(it) }
        }
        show(dialog)
        dialog.rootView.findViewById<View>(R.id.tv_positive).performClick()
        assertEquals("Please read and agree to the agreement first", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Boolean>(), answers)

        dialog.rootView.findViewById<CheckBox>(R.id.protocol_cb).isChecked = true
        dialog.rootView.findViewById<View>(R.id.tv_positive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), answers)
    }

    @Test
    fun alipayErrorWithShortContentStillShows() {
        val dialog = AlipayDialog().apply { arguments = Bundle().apply { putString("content", "Pay failed") } }
        show(dialog)
        assertEquals("Pay failed", dialog.rootView.findViewById<TextView>(R.id.tv_dialog_content).text.toString())
    }
}
