package com.tmall.campus.user

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.login.LoginFacade
import app.login.LoginTestEnv
import com.tmall.campus.merchants4and.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MtopSessionInvalidReceiverTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = LoginTestEnv.start()
        MtopSessionInvalidReceiver.register(app)
        LoginFacade.saveLoginToken("tok", "7")
    }

    private fun expire(api: String) {
        LocalBroadcastManager.getInstance(app)
            .sendBroadcast(Intent("campus.mtop.session.invalid").putExtra("api", api))
        LoginTestEnv.idleUntil(1000) { false }
    }

    @Test
    fun expiredSession_clearsTokenAndReopensLoginPage() {
        expire("mtop.tmall.campus.member.app.user.get")

        assertFalse(LoginFacade.hasCpwToken())
        val started = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component?.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals(app.getString(R.string.user_session_invalid_tooltip), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun expiredLogoutCall_isIgnored() {
        expire("mtop.taobao.havana.mlogin.logout")

        assertTrue(LoginFacade.hasCpwToken())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
