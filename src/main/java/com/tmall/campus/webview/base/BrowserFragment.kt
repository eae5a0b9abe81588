/*
 * Extends the base web fragment with browser behaviour: web and chrome clients, a home URL, and a
 * back key that can fire a stored event. Each loadUrl2 call records its URL as the home URL, and
 * reload falls back to it when the web view has no URL. A main-looper Handler runs a
 * self-rescheduling refresh, message 1, whose interval comes from config. The class also injects a
 * safe-area CSS variable, builds a retryable error view and clears cache once when flagged.
 */
package com.tmall.campus.webview.base

import a.a.a.G.g_2
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.taobao.windvane.extra.uc.WVUCWebView
import android.taobao.windvane.webview.WVWebView
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.tmall.campus.ui.widget.AbnormalStateView
import app.config.ConfigValues
import browser.client.BrowserWebClient
import browser.client.TitleChromeClient

/**
 * WebView Fragment
 */
open class BrowserFragment : BaseWebViewFragment(), Handler.Callback {
    /**
     * Main-looper handler that dispatches to handleMessage below; created in onCreate.
     */
    internal lateinit var uiHandler: Handler
    private var pageName: String? = null
    private var homeUrl: String? = null
    internal var errorUrl: String? = null
    internal var lastLoadTime: Long = 0
    private var pendingEvent: String? = null

    /**
     * Volatile so that a write from one thread is seen by the clearCache check on another.
     */
    @Volatile
    private var cacheClearPending: Boolean = false

    /**
     * By default the web view loads every URL; subclasses return true to consume a URL instead.
     */
    open fun shouldOverrideUrlLoading(webView: g_2, url: String): Boolean {
        return false
    }

    override fun getPageName(): String? {
        return pageName
    }

    override fun goBack(): Boolean {
        // History navigation can be disabled by config; it is enabled when the key is absent.
        if (ConfigValues.getBoolean(
                "config_webview_goback_enable",
                true
            ) && super.goBack()
        ) {
            return true
        }
        if (!TextUtils.isEmpty(pendingEvent)) {
            webView.fireEvent(pendingEvent, null)
            return true
        }
        return false
    }

    override fun handleMessage(msg: Message): Boolean {
        // Each message 1 reloads and then queues the next one, so refreshes repeat until messages
        // are removed.
        when (msg.what) {
            1 -> {
                reload()
                scheduleErrorRefresh()
                return true
            }
            else -> return false
        }
    }

    override fun initWebView() {
        super.initWebView()

        // Both clients get this fragment as a reference.
        webView.setWebViewClient(BrowserWebClient(this, webView._getContext()))
        webView.setWebChromeClient(TitleChromeClient(this, webView._getContext()))
    }

    override fun reload() {
        webView.getWVUIModel()?.a()
        pendingEvent = null
        // An empty current URL means nothing has loaded yet, so the home URL is loaded again.
        if (TextUtils.isEmpty(webView.getUrl())) {
            homeUrl?.run { loadUrl2(this) }
        } else {
            super.reload()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uiHandler = Handler(Looper.getMainLooper(), this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops queued messages, which ends the refresh loop once the view is gone.
        uiHandler.removeCallbacksAndMessages(null)
    }

    private fun scheduleErrorRefresh() {
        // Removing first keeps at most one refresh queued.
        uiHandler.removeMessages(1)
        val delay = ConfigValues.getLong(
            "config_webview_error_refresh_delay",
            50000L
        )
        // A zero or negative config value turns the refresh off; the default is 50000 ms.
        if (delay <= 0) {
            return
        }
        uiHandler.sendEmptyMessageDelayed(1, delay)
    }

    fun setPageName(name: String?) {
        pageName = name
    }

    fun getHomeUrl(): String? {
        return homeUrl
    }

    fun retryLoad() {
        val wvuiModel = webView.getWVUIModel()
        if (wvuiModel != null && wvuiModel.c()) {
            reload()
            wvuiModel.a()
        }
    }

    internal fun injectSafeAreaInset() {
        val context = webView._getContext()
        try {
            val statusId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (statusId > 0) {
                val statusHeight = context.resources.getDimensionPixelSize(statusId)
                val widthPixels = context.resources.displayMetrics.widthPixels
                // The status bar height as a percentage of screen width, so 72 px on a 1080 px
                // wide screen gives 6.666…vw.
                val ratio = (statusHeight.toDouble() / widthPixels * 100)
                val cssText =
                    "document.documentElement.style.setProperty('--campus-safe-area-inset-top', '" + ratio + "vw')"
                // The page can read this value from the CSS variable
                // '--campus-safe-area-inset-top'.
                webView.evaluateJavascript(cssText)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    private fun centerInContainer(view: View) {
        val parent = view.parent
        // Detached so the view can be attached to a new parent.
        if (parent != null && parent is ViewGroup) {
            parent.removeView(view)
        }

        val layoutParams = view.layoutParams
        // Existing RelativeLayout params are kept; any other params are replaced with full-size,
        // centered ones.
        if (layoutParams == null || layoutParams !is RelativeLayout.LayoutParams) {
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, 1)
            view.layoutParams = params
        }
    }

    /**
     * 显示异常状态页面(含刷新按钮)
     */
    fun showErrorView(context: Context, imageRes: Int, status: String, tip: String) {
        val errorView = AbnormalStateView(context)
        errorView.setErrorImage(imageRes)
        errorView.setErrorStatus(status)
        errorView.setErrorTip(tip)
        errorView.setRetryEnable(true)
        // The retry button goes through retryLoad.
        errorView.setRefreshListener { retryLoad() }
        centerInContainer(errorView)

        webView.getWVUIModel()?.a(errorView)
        webView.getWVUIModel()?.e()
    }

    fun setCacheClearPending(enabled: Boolean) {
        this.cacheClearPending = enabled
    }

    fun clearCache(webView: g_2) {
        // One-shot: the flag is cleared before clearing, so each setCacheClearPending(true) allows
        // one clear.
        if (!cacheClearPending) {
            return
        }
        cacheClearPending = false
        if (webView is WVUCWebView) {
            webView.clearHistory()
            webView.clearCache()
            return
        }
        if (webView is WVWebView) {
            webView.clearCache()
            webView.clearHistory()
        }
    }

    override fun loadUrl2(url: String) {
        pendingEvent = null
        // Each load becomes the new home URL, used by reload and RootBrowserFragment.
        homeUrl = url
        super.loadUrl2(url)
    }

    companion object
}
