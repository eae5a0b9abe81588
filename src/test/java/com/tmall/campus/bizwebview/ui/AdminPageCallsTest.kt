package com.tmall.campus.bizwebview.ui

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.webkit.WebView
import app.campus.web.CampusUrls
import app.login.LoginFacade
import app.login.LoginTestEnv
import app.login.MerchantSession
import app.storage.MmkvStore
import com.taobao.orange.OrangeConfig
import com.tmall.campus.ui.R
import com.tmall.campus.ui.widget.dialog.NormalConfirmDialog
import com.tmall.campus.webview.WVBridgeEngineDelegate
import com.tmall.campus.webview.base.BrowserFragment
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Calls the admin home page makes through its JS entry, after consent and an SMS login. */
@RunWith(RobolectricTestRunner::class)
class AdminPageCallsTest {
    private val host = AppHost()
    private val page: CampusWebActivity
    private val web: WebView
    private val userId: String

    init {
        MmkvStore.putBoolean("AGREE_PRIVACY", true)
        host.startProcess()
        val (token, userId) = MerchantSession.login("13900000061")
        this.userId = userId
        LoginFacade.saveLoginToken(token, userId)
        page = host.launcher() as CampusWebActivity
        web = (page.webViewFragment as BrowserFragment).webView.getCoreView() as WebView
    }

    private fun call(name: String, reqId: String, params: String = "{}", url: String = page.url!!) {
        val engine = shadowOf(web).getJavascriptInterface("__windvane__") as WVBridgeEngineDelegate
        engine.nativeCall(name, params, reqId, url)
    }

    private fun answer(reqId: String): String {
        assertTrue(LoginTestEnv.idleUntil { shadowOf(web).lastEvaluatedJavascript?.contains("('$reqId',") == true })
        return shadowOf(web).lastEvaluatedJavascript
    }

    @Test
    fun takePhotoAnswersThePicturesLocalPathOrFailureWhenCancelled() {
        val rules = """[{"domain":"${CampusUrls.adminHomeUrl}.*","api":"CampusOpenAPI.takePhoto"}]"""
        OrangeConfig.getInstance().updateConfigs("default_campus_group",
            mapOf("open_api_rules" to Base64.encodeToString(rules.toByteArray(), Base64.NO_WRAP)))
        call("CampusOpenAPI.takePhoto", "1")
        val capture = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content", output.scheme) // a file:// address would be refused on a device
        File(page.cacheDir, output.lastPathSegment!!).writeBytes(byteArrayOf(1, 2, 3)) // the camera app, through the provider
        shadowOf(page).receiveResult(capture, Activity.RESULT_OK, null)
        val taken = answer("1")
        assertTrue(taken, taken.contains("onSuccess('1'") && taken.contains("localPath") && taken.contains(output.lastPathSegment!!))

        call("CampusOpenAPI.takePhoto", "2")
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertTrue(answer("2").contains("onFailure('2'"))
    }

    private fun answerBindDialog(confirm: Boolean) {
        assertTrue(LoginTestEnv.idleUntil { page.supportFragmentManager.findFragmentByTag("AtomicLoginFlow") != null })
        val dialog = page.supportFragmentManager.findFragmentByTag("AtomicLoginFlow") as NormalConfirmDialog
        dialog.requireDialog().findViewById<View>(if (confirm) R.id.tv_positive else R.id.tv_negative).performClick()
    }

    @Test
    fun bindWdMallShowsTheBindFlowAndAnswersItsResult() {
        call("UserJsBridge.bindWdMall", "3")
        answerBindDialog(confirm = false)
        assertTrue(answer("3").contains("onFailure('3'"))

        call("UserJsBridge.bindWdMall", "4")
        answerBindDialog(confirm = true)
        val bound = answer("4")
        assertTrue(bound, bound.contains("onSuccess('4','{\"data\":\"true\""))
    }

    @Test
    fun userBridgeReadsTheUserAndLogsOutWhileOpenApisStayGuarded() {
        call("UserJsBridge.getInfo", "5")
        assertFalse(answer("5").contains("HY_NO_PERMISSION"))
        call("UserJsBridge.userIdDidChange", "6", """{"userId":"$userId"}""")
        assertTrue(answer("6").contains("onSuccess('6'"))
        // The open API stays guarded: no rule lets this host call it.
        call("CampusOpenAPI.getOpenUserId", "7", url = "https://outside.example/")
        assertTrue(answer("7").contains("HY_NO_PERMISSION"))
        host.act {
            call("UserJsBridge.logout", "8")
            assertTrue(answer("8").contains("onSuccess('8'"))
        }
        assertFalse(LoginFacade.hasCpwToken())
        assertEquals("screen LoginActivity", host.screens.last())
    }
}
