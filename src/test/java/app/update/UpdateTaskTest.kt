package app.update

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.storage.MmkvStore
import com.tmall.campus.merchants4and.login.LoginActivity
import com.tmall.campus.update.R
import com.tmall.campus.update.ui.UpdateUIConfirmDialog
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class UpdateTaskTest {

    /**
     * Starts the app (consent given) with the given installed version. The backend answers before
     * the first screen opens, so a prompt waits for a screen that may host it: the login page.
     */
    private fun startApp(installedVersion: String): Pair<FragmentActivity, UpdateUIConfirmDialog?> {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = installedVersion
        MmkvStore.putBoolean("AGREE_PRIVACY", true)
        val host = AppHost()
        for (i in 0 until 50) {
            // the check is reported once its answer went to the update SDK
            if (ShadowLog.getLogsForTag("AppMonitor").any { it.msg.startsWith("stat emas_publish") }) break
            Thread.sleep(100)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val activity = host.launcher() as LoginActivity
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.findFragmentByTag("UpdateUIConfirmImpl") as UpdateUIConfirmDialog?
    }

    @Test
    fun newerReleaseIsOfferedAtStartAndAsksAgainOnMobileData() {
        val (activity, dialog) = startApp("1.0.0")
        assertNotNull(dialog)
        // shown, optional, on mobile data, with the release notes
        val shown = ShadowLog.getLogsForTag("upgrade").map { it.msg }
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
