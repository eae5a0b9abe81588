package com.tmall.campus.user.intercepter

import android.app.Application
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import app.login.LoginTestEnv
import com.didi.drouter.api.DRouter
import com.didi.drouter.router.Result
import com.taobao.orange.OrangeConfig
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThirdServiceInterceptorTest {

    @Test
    fun recreatingThePageUnderTheDialogEndsTheRouteAndClosesTheDialog() {
        LoginTestEnv.start()
        val info = """{"title":"Partner","content":"Read ${'$'}key","key":"Terms","link":"https://m.example/terms",""" +
            """"agreeText":"Agree","deniedText":"No","agreeOnce":true}"""
        OrangeConfig.getInstance().updateConfigs("default_campus_group",
            mapOf("third_service_hx" to Base64.encodeToString(info.toByteArray(), Base64.NO_WRAP)))
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val results = mutableListOf<Result>()
        DRouter.build("/web/open").putExtra("url", "https://m.example/p?third_service=hx").start(page.get()) { results += it }
        assertTrue(LoginTestEnv.idleUntil { page.get().supportFragmentManager.findFragmentByTag("ThirdServiceInterceptor") != null })

        // Rotating the screen, for one, recreates the page.
        page.recreate()
        assertTrue(LoginTestEnv.idleUntil { results.isNotEmpty() })
        assertFalse(results[0].isActivityStarted)
        assertNull(page.get().supportFragmentManager.findFragmentByTag("ThirdServiceInterceptor"))
    }
}
