package app.update

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.common.AppEnvironment
import app.device.Logger
import com.tmall.campus.update.R
import com.tmall.campus.update.ui.UpdateUIConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateTaskTest {

    /** Runs the startup task with the given installed version, opens a screen and waits for a prompt. */
    private fun startApp(installedVersion: String): Pair<FragmentActivity, UpdateUIConfirmDialog?> {
        val app = RuntimeEnvironment.getApplication()
        AppEnvironment.setAppContext(app)
        com.tencent.mmkv.MMKV.initialize(app)
        Logger.init(app)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = installedVersion
        UpdateTask().run()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var dialog: UpdateUIConfirmDialog? = null
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            dialog = activity.supportFragmentManager.findFragmentByTag("UpdateUIConfirmImpl") as UpdateUIConfirmDialog?
            if (dialog != null) break
            Thread.sleep(100)
        }
        return activity to dialog
    }

    @Test
    fun newerReleaseIsOfferedAndAsksAgainOnMobileData() {
        val (activity, dialog) = startApp("1.0.0")
        assertNotNull(dialog)
        // shown, optional, on mobile data, with the release notes
        val shown = org.robolectric.shadows.ShadowLog.getLogsForTag("upgrade").map { it.msg }
        assertTrue(shown.toString(), shown.any { it.contains("eventId: 2900") && it.contains("[false, mobile, 1.1.0") })
        val root = dialog!!.rootView
        assertEquals(activity.getString(R.string.update_title), root.findViewById<TextView>(R.id.tv_dialog_title).text)
        // optional release: it can be declined
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.tv_negative).visibility)
        root.findViewById<View>(R.id.tv_positive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = activity.supportFragmentManager.findFragmentByTag("") as UpdateUIConfirmDialog
        assertEquals(activity.getString(R.string.mobile_network_title),
            confirm.rootView.findViewById<TextView>(R.id.tv_dialog_title).text)
    }

    @Test
    fun noPromptWithoutNewerRelease() {
        val (_, dialog) = startApp("1.1.0")
        assertNull(dialog)
    }
}
