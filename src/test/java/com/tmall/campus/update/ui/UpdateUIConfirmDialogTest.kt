package com.tmall.campus.update.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.tmall.campus.update.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpdateUIConfirmDialogTest {

    private fun show(negativeText: String?, forced: Boolean): UpdateUIConfirmDialog {
        app.common.AppEnvironment.setAppContext(org.robolectric.RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = UpdateUIConfirmDialog.newInstance("title", "content", "install", negativeText, forced, null)
        dialog.show(activity.supportFragmentManager, "update")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun forcedDialogShowsItsExitButtonButNoCloseIcon() {
        var exits = 0
        val dialog = show("close app", forced = true)
        dialog.setPositiveCallback { exits++ }
        val negative = dialog.rootView.findViewById<View>(R.id.tv_negative)
        assertEquals(View.VISIBLE, negative.visibility)
        assertEquals(View.GONE, dialog.rootView.findViewById<View>(R.id.close_btn).visibility)
        negative.performClick()
        assertEquals(1, exits)
    }

    @Test
    fun forcedDialogWithoutNegativeTextHasNoWayAround() {
        val dialog = show(null, forced = true)
        assertEquals(View.GONE, dialog.rootView.findViewById<View>(R.id.tv_negative).visibility)
        assertEquals(View.GONE, dialog.rootView.findViewById<View>(R.id.close_btn).visibility)
        assertEquals(View.VISIBLE, dialog.rootView.findViewById<View>(R.id.tv_positive).visibility)
    }
}
