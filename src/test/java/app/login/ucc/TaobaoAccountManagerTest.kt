package app.login.ucc

import android.app.Activity
import android.app.Application
import app.login.LoginFacade
import app.login.LoginTestEnv
import app.login.MerchantSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaobaoAccountManagerTest {
    private lateinit var app: Application
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        app = LoginTestEnv.start()
        TaobaoAccountManager.init(app)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun bind_withSession_reachesBindCallbackAndSucceeds() {
        val (token, userId) = MerchantSession.login("13900000041")
        LoginFacade.saveLoginToken(token, userId)
        val results = mutableListOf<Int>()
        TaobaoAccountManager.bindTaobao(activity) { code, _ -> results += code }

        assertTrue(LoginTestEnv.idleUntil { results.isNotEmpty() })
        assertEquals(listOf(0), results)
        assertTrue(TaobaoAccountManager.bindSuccess)
    }

    @Test
    fun bind_withoutSession_failsWithToast() {
        val results = mutableListOf<Int>()
        TaobaoAccountManager.bindTaobao(activity) { code, _ -> results += code }

        // the toast follows the result, on the main thread
        assertTrue(LoginTestEnv.idleUntil { results.isNotEmpty() && ShadowToast.getTextOfLatestToast() != null })
        assertEquals(listOf(1002), results)
        assertFalse(TaobaoAccountManager.bindSuccess)
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
    }

    @Test
    fun bind_retriedFromItsCallback_getsASecondResult() {
        val results = mutableListOf<Int>()
        TaobaoAccountManager.bindTaobao(activity) { code, _ ->
            results += code
            if (results.size == 1) TaobaoAccountManager.bindTaobao(activity) { again, _ -> results += again }
        }

        assertTrue(LoginTestEnv.idleUntil { results.size == 2 })
        assertEquals(listOf(1002, 1002), results)
    }
}
