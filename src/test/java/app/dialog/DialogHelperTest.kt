package app.dialog

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.common.ActivityStack
import com.tmall.campus.ui.R
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DialogHelperTest {

    @Test
    fun permissionTipShowsOnTheCurrentActivityOnly() {
        ActivityStack.setCurrentActivity(null)
        assertNull(DialogHelper.showDialog(R.drawable.ic_warn, "Camera", "Needed to scan"))

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ActivityStack.setCurrentActivity(WeakReference(activity))
        val dialog = DialogHelper.showDialog(R.drawable.ic_warn, "Camera", "Needed to scan")!!
        assertTrue(dialog.isShowing)
        assertEquals("Camera", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Needed to scan", dialog.findViewById<TextView>(R.id.tv_content).text.toString())

        // dismiss waits for the exit animation before the dialog goes away
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(!dialog.isShowing)
        ActivityStack.setCurrentActivity(null)
    }
}
