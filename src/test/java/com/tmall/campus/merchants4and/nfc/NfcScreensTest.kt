package com.tmall.campus.merchants4and.nfc

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import app.common.AppEnvironment
import app.login.LoginFacade
import app.login.data.LoginRepository
import app.startup.MtopJob
import com.tencent.mmkv.MMKV
import com.tmall.campus.merchants4and.R
import kotlinx.coroutines.runBlocking
import mtop.rpc.ApiCenterTask
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNfcAdapter

/** A writable NDEF tag: the tag service calls of connect and write land here. */
@Implements(className = "android.nfc.tech.BasicTagTechnology")
open class ShadowTagConnection {
    @Implementation
    fun connect() {}
}

@Implements(Ndef::class)
class ShadowNdefWrite : ShadowTagConnection() {
    @Implementation
    fun writeNdefMessage(msg: NdefMessage) { written = msg }

    companion object { var written: NdefMessage? = null }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowTagConnection::class, ShadowNdefWrite::class])
class NfcScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppEnvironment.setAppContext(app)
        MMKV.initialize(app)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
    }

    private fun tagIntent(tag: Tag) = Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag)

    private fun idle(millis: Long = 3000) {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun readScreenReturnsTheTagUidInUpperCaseHexOrItsReason() {
        val controller = Robolectric.buildActivity(NfcReadWaterCardCodeActivity::class.java).setup()
        controller.newIntent(tagIntent(Tag.createMockTag(byteArrayOf(0x04, 0xA1.toByte(), 0x7f), intArrayOf(), arrayOf(), 0L)))
        val activity = controller.get()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("04A17F", shadowOf(activity).resultIntent.getStringExtra("id"))

        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(false)
        val off = Robolectric.buildActivity(NfcReadWaterCardCodeActivity::class.java).setup().get()
        assertEquals(-3, shadowOf(off).resultIntent.getIntExtra("reason", 0))
    }

    @Test
    fun writeScreenWritesTheCardLinkAndRegistersIt() = runBlocking {
        ApiCenterTask().run()
        MtopJob().run()
        val phone = "13800000001"
        LoginRepository.requestVerifyCode(phone)
        val code = ShadowLog.getLogsForTag("SmsGateway").last { phone in it.msg }.msg.substringAfter("code ").take(6)
        val login = LoginRepository.loginWithCode(phone, code)!!.data!!
        LoginFacade.saveLoginToken(login.getString("cpwToken"), login.getString("userId"))

        val start = Intent(app, NfcWriteActivity::class.java).putExtra("storeId", "1001").putExtra("deviceSn", "SN-1").putExtra("type", "1")
        val controller = Robolectric.buildActivity(NfcWriteActivity::class.java, start).setup()
        idle()
        val activity = controller.get()
        assertEquals(app.getString(R.string.bridge_place_card_to_nfc), activity.findViewById<TextView>(R.id.tvTitle).text.toString())

        val ndef = Bundle().apply { putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 1024); putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_WRITE) }
        controller.newIntent(tagIntent(Tag.createMockTag(byteArrayOf(1, 2, 3, 4), intArrayOf(6), arrayOf(ndef), 0L)))
        idle()
        assertEquals(app.getString(R.string.bridge_card_to_nfc_success), activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        val link = ShadowNdefWrite.written!!.records[0].toUri().toString()
        assertEquals("1001", android.net.Uri.parse(link).getQueryParameter("bizId"))
    }
}
