package com.tmall.campus.merchants4and.login

import android.app.Application
import android.os.Looper
import java.time.Duration
import android.widget.EditText
import android.widget.TextView
import app.login.LoginFacade
import app.login.LoginTestEnv
import app.login.MerchantSession
import app.storage.MmkvStore
import com.tmall.campus.merchants4and.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginActivityTest {
    private lateinit var app: Application
    private lateinit var page: LoginActivity

    @Before
    fun setUp() {
        app = LoginTestEnv.start()
        page = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Taps come after the page has been up a moment (the click throttle ignores the first 500 ms).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private val phone get() = page.findViewById<EditText>(R.id.etPhone)
    private val code get() = page.findViewById<EditText>(R.id.etCode)
    private val getCode get() = page.findViewById<TextView>(R.id.tvGetCode)
    private val login get() = page.findViewById<TextView>(R.id.tvLogin)

    private fun requestCode(number: String): String {
        phone.setText(number)
        assertTrue(getCode.isEnabled)
        getCode.performClick()
        // The tap disables the button at once; the answer from the worker thread shows 60 and starts the countdown.
        val started = page.getString(R.string.code_wait, 60)
        assertTrue(LoginTestEnv.idleUntil { MerchantSession.lastCodeFor(number) != null && getCode.text.toString() == started })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return MerchantSession.lastCodeFor(number)!!
    }

    @Test
    fun phoneAndCode_logInAndOpenAdminHome() {
        val sent = requestCode("13900000051")
        assertEquals(page.getString(R.string.code_retry, 59), getCode.text.toString())

        code.setText(sent)
        assertTrue(login.isEnabled)
        login.performClick()

        assertTrue(LoginTestEnv.idleUntil { page.isFinishing })
        assertTrue(LoginFacade.hasCpwToken())
        assertEquals("13900000051", MmkvStore.getString("merchantsPhone", ""))
        assertTrue(shadowOf(app).nextStartedActivity.getStringExtra("url")!!.contains("myapp-m-admin/home"))
    }

    @Test
    fun wrongCode_showsErrorAndStays() {
        val sent = requestCode("13900000052")
        code.setText(if (sent == "0000") "1111" else "0000")
        login.performClick()

        assertTrue(LoginTestEnv.idleUntil { ShadowToast.shownToastCount() > 0 })
        assertTrue(login.isEnabled)
        assertFalse(page.isFinishing)
        assertFalse(LoginFacade.hasCpwToken())
    }

    @Test
    fun shortPhoneOrCode_keepButtonsDisabled() {
        phone.setText("1390000")
        code.setText("123")
        assertFalse(getCode.isEnabled)
        assertFalse(login.isEnabled)
    }
}
