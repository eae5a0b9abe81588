package com.tmall.campus.user.ui

import android.app.Application
import android.content.Intent
import app.account.user.UserCache
import app.login.LoginFacade
import app.login.LoginTestEnv
import app.login.MerchantSession
import app.login.UserLoginTask
import com.taobao.login4android.Login
import com.taobao.login4android.broadcast.LoginAction
import com.tmall.campus.user.LoginManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CUserLoginActivityTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = LoginTestEnv.start()
        UserLoginTask().run()
        LoginTestEnv.idleUntil(300) { false }
        Login.logout()
        UserCache.clearAll()
    }

    @Test
    fun consumerLogin_opensCustomPageAndTokenLoginCompletes() {
        Login.login(true)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CUserLoginActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(CUserLoginActivity::class.java, intent).setup()
        val page = controller.get()
        assertTrue(page.supportFragmentManager.fragments.any { it is GuideFragment })

        val heard = mutableListOf<LoginAction>()
        LoginManager.addListener { action, _ -> heard += action }
        val (token, userId) = MerchantSession.login("13900000031")
        LoginFacade.saveLoginToken(token, userId)
        controller.newIntent(Intent().putExtra("PARAM_LOGIN_PARAM", "{\"token\":\"$token\",\"loginId\":\"13900000031\"}"))

        assertTrue(LoginTestEnv.idleUntil { page.isFinishing })
        assertTrue(Login.checkSessionValid())
        assertEquals(listOf(LoginAction.NOTIFY_LOGIN_SUCCESS), heard)
        assertEquals("13900000031", UserCache.getUserInfoLiveData().value?.phone)
    }
}
