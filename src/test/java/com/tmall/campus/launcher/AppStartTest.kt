package com.tmall.campus.launcher

import android.view.View
import app.storage.MmkvStore
import com.alibaba.motu.crashreporter.MotuCrashReporter
import com.taobao.orange.OrangeConfig
import com.taobao.tao.log.TLogInitializer
import com.tmall.campus.permission.CPrivacyDialogActivity
import com.tmall.campus.ui.R
import com.tmall.campus.ui.widget.dialog.NormalConfirmDialog
import com.ut.mini.UTAnalytics
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val host = AppHost()

    private fun answerConsent(agree: Boolean) = host.act {
        val activity = host.current as CPrivacyDialogActivity
        activity.supportFragmentManager.executePendingTransactions()
        val dialog = activity.supportFragmentManager.findFragmentByTag("PrivacyDialog") as NormalConfirmDialog
        dialog.requireDialog().findViewById<View>(if (agree) R.id.tv_positive else R.id.tv_negative).performClick()
    }

    @Test
    fun firstRunAsksConsentAndAgreeStartsTheAppWithItsTasks() {
        host.launcher()
        assertEquals(listOf("process com.tmall.campus.merchants4and started", "screen CPrivacyStartupActivity",
            "process com.tmall.campus.merchants4and ended", "process com.tmall.campus.merchants4and:privacy started",
            "screen CPrivacyDialogActivity"), host.screens)
        assertNotNull((host.current as CPrivacyDialogActivity).supportFragmentManager.findFragmentByTag("PrivacyDialog"))

        answerConsent(agree = true)

        assertTrue(MmkvStore.getBoolean("AGREE_PRIVACY", false))
        assertEquals(listOf("process com.tmall.campus.merchants4and started", "screen SplashActivity"),
            host.screens.subList(5, 7))
        // startup tasks of the main process ran
        assertNotNull(OrangeConfig.getInstance().config)
        assertTrue(TLogInitializer.getInstance().initialized)
        assertTrue(MotuCrashReporter.getInstance().enabled)
        assertNotNull(UTAnalytics.getInstance().application)
    }

    @Test
    fun rejectEndsTheAppWithoutStoringConsent() {
        host.launcher()
        answerConsent(agree = false)
        assertTrue(host.ended)
        assertFalse(MmkvStore.getBoolean("AGREE_PRIVACY", false))
        assertFalse(host.screens.contains("screen SplashActivity"))
    }

    @Test
    fun withConsentStoredTheLauncherOpensTheSplash() {
        MmkvStore.putBoolean("AGREE_PRIVACY", true)
        host.startProcess()
        host.launcher()
        assertEquals("screen SplashActivity", host.screens[2])
    }

    private fun startWithConsent(): android.app.Activity? {
        MmkvStore.putBoolean("AGREE_PRIVACY", true)
        host.startProcess()
        return host.launcher()
    }

    @Test
    fun splashOpensTheLoginPageThenTheAdminHomeOnceLoggedIn() {
        startWithConsent()
        assertEquals(listOf("screen SplashActivity", "screen LoginActivity"), host.screens.takeLast(2))

        app.login.LoginFacade.saveLoginToken("token", "10001")
        val home = startWithConsent()!!
        assertEquals(listOf("screen SplashActivity", "screen CampusWebActivity"), host.screens.takeLast(2))
        assertEquals(app.campus.web.CampusUrls.adminHomeUrl, android.net.Uri.parse(home.intent.getStringExtra("url")).buildUpon().clearQuery().build().toString())
    }

    @Test
    fun aDebugUrlOfADebuggableBuildComesFirst() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        context.applicationInfo.flags = context.applicationInfo.flags or android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE
        context.getSharedPreferences("debug_tools", 0).edit().putString("f2e_debug_url", "https://debug.test/page").commit()
        val page = startWithConsent()!!
        assertEquals("screen CampusWebActivity", host.screens.last())
        assertTrue(page.intent.getStringExtra("url")!!.startsWith("https://debug.test/page"))
    }
}
