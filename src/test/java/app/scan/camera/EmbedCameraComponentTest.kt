package app.scan.camera

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import com.tmall.campus.merchants4and.R
import com.tmall.campus.scancode.recordingHost
import com.tmall.campus.scancode.showQrToCamera
import com.tmall.campus.scancode.startWithConsent
import com.tmall.campus.scancode.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmbedCameraComponentTest {
    @Test
    fun cameraEmbedSendsOnScanCode() {
        startWithConsent()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val sent = mutableListOf<String>()
        val component = EmbedCameraComponent()
        component.b = recordingHost(sent)
        val view = component.a(activity)
        activity.setContentView(view)
        component.onAttachedToWebView()
        waitUntil { component.cameraView.bqcScanService.camera != null }
        shadowOf(component.cameraView.scanHandler.handler.looper).idle()
        showQrToCamera(component.cameraView.bqcScanService.camera, "embed-code")
        waitUntil { sent.isNotEmpty() }
        assertEquals(listOf("onScanCode:{\"detail\":{\"result\":\"embed-code\"}}"), sent)
        // a page may set an unreadable interval: it falls back to the 2 s minimum
        component.onParamChanged(arrayOf("interval"), arrayOf("soon"))
        component.onDestroy()
    }
}
