package com.tmall.campus.scancode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Bundle
import com.didi.drouter.api.DRouter
import com.didi.drouter.router.IRouterHandler
import com.didi.drouter.store.RouterKey
import android.widget.TextView
import app.campus.web.CallbackRouter
import app.scan.engine.ListenerHolder
import a.a.a.o.u
import com.tmall.campus.scancode.activity.ToolsCaptureActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNfcAdapter
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
class ToolsCaptureActivityTest {
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        startWithConsent()
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        ListenerHolder.listener = ListenerHolder.Listener { type, code -> events.add("$type:$code") }
    }

    @After
    fun tearDown() {
        ListenerHolder.listener = null
    }

    private fun startScanner(intent: Intent = Intent()): ToolsCaptureActivity {
        val activity = Robolectric.buildActivity(ToolsCaptureActivity::class.java, intent).setup().get()
        // the engine registration runs on the scan thread before frames are taken
        waitUntil { activity.scanService.camera != null }
        shadowOf(activity.scanController.handler.looper).idle()
        return activity
    }

    @Test
    fun cameraFrameIsDecoded() {
        val activity = startScanner()
        // ZXing writes this text in Latin-1 byte mode; the decoder has to find that character set
        showQrToCamera(activity.scanService.camera, "https://example.com/Grüße?id=7")
        waitUntil { events.isNotEmpty() }
        assertEquals(listOf("QR:https://example.com/Grüße?id=7"), events)
        assertTrue(activity.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun galleryPictureIsDecoded() {
        val activity = startScanner()
        val picture = Uri.parse("content://media/external/images/media/42")
        val png = qrPng("gallery-code-42")
        shadowOf(activity.contentResolver).registerInputStreamSupplier(picture) { ByteArrayInputStream(png) }
        val album = ArrayList<android.view.View>()
        activity.topView.findViewsWithText(album, activity.getString(R.string.scan_title_album), android.view.View.FIND_VIEWS_WITH_TEXT)
        (album.single() as TextView).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        waitUntil { events.isNotEmpty() }
        assertEquals(listOf("QR:gallery-code-42"), events)
    }

    @Test
    fun nfcCodeOpensNfcWrite() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true)
        // stands in for the NFC write screen's route while that screen is not in the route table
        val opened = mutableListOf<Bundle>()
        val route = DRouter.register(RouterKey.build("/nfc/write"), IRouterHandler { request, _ -> opened.add(request.extra) })
        val activity = startScanner()
        showQrToCamera(activity.scanService.camera, "nfc:12:AB34:1")
        waitUntil { events.isNotEmpty() }
        route.unregister()
        val extras = opened.firstOrNull() ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.extras!!
        assertEquals(listOf("12", "AB34", "1"), listOf("storeId", "deviceSn", "type").map { extras.getString(it) })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pageThatAskedGetsTheCodeBack() {
        val sent = mutableListOf<String>()
        val context = RuntimeEnvironment.getApplication()
        CallbackRouter.instance.launch(context, "/tools/scan", u(recordingHost(sent), "7", "CampusBridgeApi", "scanCode"), "needNoAction" to "true")
        val asked = shadowOf(context).nextStartedActivity
        assertEquals(ToolsCaptureActivity::class.java.name, asked.component?.className)
        val activity = startScanner(asked)
        showQrToCamera(activity.scanService.camera, "code-for-page")
        waitUntil { sent.isNotEmpty() }
        assertTrue(sent.single(), sent.single().contains("'7'") && sent.single().contains("code-for-page"))
    }

    @Test
    fun backButtonCancelsWithEmptyCode() {
        val activity = startScanner()
        val back = ArrayList<android.view.View>()
        activity.topView.findViewsWithText(back, activity.getString(R.string.scan_title_back), android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        back.single().performClick()
        assertEquals(null, shadowOf(activity).nextStartedActivityForResult)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals("UNKNOWN", shadowOf(activity).resultIntent.getStringExtra("type"))
        assertEquals("", shadowOf(activity).resultIntent.getStringExtra("scanCode"))
    }

    @Test
    fun unsupportedCodeIsToldAndRescanCodeKeepsScanning() {
        app.config.MmkvStore.put("rescan_regex", "keep-.*")
        try {
            val activity = startScanner()
            showQrToCamera(activity.scanService.camera, "keep-1")
            // frames are taken again only once the rescan has enabled scanning
            waitUntil { showQrToCamera(activity.scanService.camera, "plain words"); events.isNotEmpty() }
            assertEquals(listOf("QR:plain words"), events)
            assertEquals(activity.getString(R.string.not_support_url), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        } finally {
            app.config.MmkvStore.put("rescan_regex", "")
        }
    }
}
