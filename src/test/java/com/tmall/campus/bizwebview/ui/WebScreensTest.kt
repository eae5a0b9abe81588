package com.tmall.campus.bizwebview.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.net.Uri
import com.didi.drouter.api.DRouter
import e.q.a.webview.interceptor.InterceptorChain
import android.webkit.WebView
import app.common.AppEnvironment
import app.webview.WebContainerInitializer
import com.tencent.mmkv.MMKV
import com.tmall.campus.webview.base.BrowserFragment
import e.q.a.webview.interceptor.impl.WebHookInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebScreensTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        AppEnvironment.setAppContext(app)
        AppEnvironment.initDataStore(app) // both as CampusApp does
        if (!WebContainerInitializer.isInitialized) WebContainerInitializer.initWindVane(WebHookInterceptor()) {}
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun webOpenLoadsThePageWithItsUrlOptions() {
        val url = "https://page.example/home?hideNavigator=true"
        val activity = Robolectric.buildActivity(CampusWebActivity::class.java, Intent().putExtra("url", url))
            .setup().get()
        idle()
        val fragment = activity.webViewFragment as BrowserFragment
        val web = fragment.webView.getCoreView() as WebView
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertEquals(View.GONE, activity.titleBar.visibility)

        // A failed load shows the error view; retry reloads and hides it.
        fragment.webView.getWVUIModel()!!.let { ui ->
            shadowOf(web).webViewClient.onReceivedError(web, -2, "offline", url)
            idle()
            assertTrue(ui.c())
            fragment.retryLoad()
            assertFalse(ui.c())
        }
    }

    @Test
    fun linksInsideAPageGoToTheAppTheSystemOrThePage() {
        DRouter.init(RuntimeEnvironment.getApplication())
        InterceptorChain.init() // as WebViewBootstrap does after the container starts
        val activity = Robolectric.buildActivity(CampusWebActivity::class.java,
            Intent().putExtra("url", "https://page.example/a")).setup().get()
        idle()
        val web = (activity.webViewFragment as BrowserFragment).webView.getCoreView() as WebView
        val link = "campusmerchants://web/open?url=" + Uri.encode("https://page.example/b")
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))
        idle()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CampusWebActivity::class.java.name, opened.component?.className)
        // A phone link goes to the system; an ordinary web link stays in the page.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "tel:10086"))
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "tel:10086", dial.action to dial.dataString)
        assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://page.example/c"))
    }

    @Test
    fun webOpenWithoutUrlCloses() {
        val activity = Robolectric.buildActivity(CampusWebActivity::class.java, Intent()).setup().get()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun systemWebLoadsOnlyWebLinks() {
        val activity = Robolectric.buildActivity(NativeWebActivity::class.java,
            Intent().putExtra("url", "https://page.example/sys")).setup().get()
        val web = activity.webView
        assertEquals("https://page.example/sys", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        val client = shadowOf(web).webViewClient
        assertTrue(client.shouldOverrideUrlLoading(web, request("tel:123")))
        assertEquals("https://page.example/sys", shadowOf(web).lastLoadedUrl)
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://page.example/next")))
        assertEquals("https://page.example/next", shadowOf(web).lastLoadedUrl)
    }

    private fun request(url: String) = object : android.webkit.WebResourceRequest {
        override fun getUrl() = android.net.Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
