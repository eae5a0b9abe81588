package app.update.prompt

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.common.AppEnvironment
import com.alibaba.fastjson.JSONObject
import com.taobao.update.datasource.local.UpdateInfo
import com.tmall.campus.update.R
import com.tmall.campus.update.ui.UpdateUIConfirmDialog
import e.o.s.b.j
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import update.storage.UpdateInfoCache

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdatePromptImplTest {

    /** A forced release (remindStrategy 2) in the update cache, and the prompt for the given step. */
    private fun prompt(step: Int, onConfirm: () -> Unit = {}): Pair<FragmentActivity, UpdateUIConfirmDialog> {
        val app = RuntimeEnvironment.getApplication()
        AppEnvironment.setAppContext(app)
        UpdateInfoCache.getInstance(app).mergeUpdateInfo(UpdateInfo().apply {
            updateList["main"] = UpdateInfo.UpdateData().apply {
                value = JSONObject().fluentPut("remindStrategy", 2).fluentPut("size", 1024).fluentPut("info", "fixes")
            }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        UpdatePromptImpl().handleUpdateAction(activity, null, j(app.getString(step), onConfirm, null))
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.findFragmentByTag("UpdateUIConfirmImpl") as UpdateUIConfirmDialog
    }

    @Test
    fun forcedDownloadHasNoWayAround() {
        var confirmed = 0
        val (_, dialog) = prompt(R.string.download_now) { confirmed++ }
        val root = dialog.rootView
        assertEquals(View.GONE, root.findViewById<View>(R.id.tv_negative).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.close_btn).visibility)
        assertFalse(dialog.isCancelable)
        root.findViewById<View>(R.id.tv_positive).performClick()
        assertEquals(1, confirmed)
        assertTrue(dialog.isAdded)
    }

    @Test
    fun forcedInstallOffersClosingTheApp() {
        val (activity, dialog) = prompt(R.string.install_now)
        val exit = dialog.rootView.findViewById<TextView>(R.id.tv_negative)
        assertEquals(View.VISIBLE, exit.visibility)
        assertEquals(activity.getString(R.string.close_app), exit.text)
    }
}
