/*
 * Hosts a web page in a browser fragment and styles the surrounding title bar and status bar from
 * the page URL. `initParams` reads the "url" extra, then `initView` validates it, picks the
 * fragment type from a query parameter, applies the styling and swaps the fragment into the
 * container. Back presses, activity results and `clean` are passed on to that fragment. A window
 * insets listener on the root view pads the content around the system bars according to whether
 * the navigator is shown.
 */
package com.tmall.campus.webview.base

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import com.tmall.campus.ui.base.BaseScreenshotActivity
import com.tmall.campus.ui.widget.CampusTitleBar
import com.tmall.campus.webview.R
import app.campus.web.CampusUrls
import app.common.StatusBarUtil
import app.common.ToastUtil2
import common.app.core.util.UrlUtil
import pag.ext.setGone
import pag.ext.setVisible
import browser.client.Cleanable
import common.platform.service.runtime.AppContext

open class WebViewActivity : BaseScreenshotActivity(), Cleanable {

    /**
     * Assigned only in `initView`, after the URL check has passed.
     */
    lateinit var webViewFragment: BrowserFragment
    var url: String? = null
    val rootView by lazy<View> { findViewById(R.id.root) }
    val titleBar by lazy<CampusTitleBar> { findViewById(R.id.title_bar) }
    @JvmField
    var immersive: Boolean = false

    fun isSpecialUrl(url: String?): Boolean {
        return UrlUtil.normalize(url) == CampusUrls.adminHomeUrl
    }

    override fun getLayoutId(): Int = R.layout.activity_webview

    override fun initParams() {
        url = intent.getStringExtra("url")
    }

    override fun initListeners() {}

    override fun getPageName(): String? = null

    override fun initView() {
        // A missing or empty URL shows a toast and finishes the activity, so no fragment is
        // created.
        if (url.isNullOrEmpty()) {
            ToastUtil2.showToast(getString(R.string.web_invalid_url))
            finish()
            return
        }
        // The special page gets a hidden navigator with a dark-mode transparent status bar, and
        // `applyUriParams` returns early for it, so its query parameters cannot override this.
        if (isSpecialUrl(url)) {
            setHideNavigator(true)
            StatusBarUtil.setTransparentStatusBar(this)
            StatusBarUtil.setStatusBarDarkMode(this, true)
        }
        val b = Bundle().apply {
            putString("url", url)
        }
        // 根据 useNativeStack 参数选择使用的 Fragment
        val uri = Uri.parse(url)
        // `toBooleanStrictOrNull` accepts only the exact strings "true" or "false". For example,
        // "useNativeStack=1" or "TRUE" gives null, which selects a plain `BrowserFragment`.
        val builtInWebView = uri.getQueryParameter("useNativeStack")?.toBooleanStrictOrNull()
        webViewFragment = (if (builtInWebView == true) RootBrowserFragment() else BrowserFragment())
        // Runs before the transaction, so the bars are styled before the fragment is attached.
        applyUriParams(uri)
        webViewFragment.arguments = b
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, webViewFragment)
            .commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        webViewFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // A true result from `goBack` means the fragment handled the press, so the activity stays
        // open.
        if (webViewFragment.goBack()) return
        super.onBackPressed()
    }

    override fun getPageUrl(): String? {
        return url
    }

    fun applyUriParams(uri: Uri) {
        // 特殊页面走固定样式，不受 URL 参数影响
        if (isSpecialUrl(url)) return

        // 检查是否隐藏导航栏
        if (uri.getQueryParameter("hideNavigator")?.toBooleanStrictOrNull() == true) {
            // With no top padding, content draws under the transparent status bar.
            applyInsetsListener(false)
            StatusBarUtil.setTransparentStatusBar(this)
            titleBar.setGone()
        } else {
            // 恢复原有导航栏
            applyInsetsListener(true)
            StatusBarUtil.setStatusBarColor2(this, Color.WHITE)
            StatusBarUtil.setStatusBarDarkMode(this, true)
            titleBar.setVisible()
        }

        // 以下属性单独控制关闭按钮、状态栏模式与标题栏显示/隐藏
        if (uri.getQueryParameter("closeable")?.toBooleanStrictOrNull() == true) {
            // Only adds the icon. A false or missing value leaves the title bar as it is.
            titleBar.showCloseIcon()
        }
        uri.getQueryParameter("statusBarMode")?.let {
            // Any non-empty value other than "dark" selects light mode, so "auto" gives light. An
            // empty value changes nothing.
            if (it.isNotEmpty()) StatusBarUtil.setStatusBarDarkMode(this, it == "dark")
        }
        // Runs last, so it overrides the title bar visibility set above. With
        // "hideNavigator=true&hideTitleBar=false", the bar shows but the top padding stays 0.
        uri.getQueryParameter("hideTitleBar")?.toBooleanStrictOrNull()?.let { hideTitleBar ->
            if (hideTitleBar) titleBar.setGone() else titleBar.setVisible()
        }
    }

    /**
     * Whether each in-page navigation opens as a new page. Nothing in the app turns it on.
     */
    fun isExternalOpenEnabled(): Boolean = false

    /**
     * Whether content keeps clear of the navigation bar at the bottom.
     */
    open fun isolateNavigationBar(): Boolean = true

    fun setTitleText(text: String) {
        titleBar.setTitle(text)
    }

    fun doClick(v: View) {
        AppContext.getInstance().handleClick(false, false)
    }

    /**
     * Repeats the two branches of the hideNavigator handling in `applyUriParams`.
     */
    fun setHideNavigator(hide: Boolean) {
        if (hide) {
            applyInsetsListener(false)
            StatusBarUtil.setTransparentStatusBar(this)
            titleBar.setGone()
        } else {
            // 恢复原有导航栏
            applyInsetsListener(true)
            StatusBarUtil.setStatusBarColor2(this, Color.WHITE)
            StatusBarUtil.setStatusBarDarkMode(this, true)
            titleBar.setVisible()
        }
    }

    fun applyStatusBarMode(mode: String) {
        // Unlike the "statusBarMode" parameter, strings other than "light" and "dark" are ignored
        // here.
        when (mode) {
            "light" -> StatusBarUtil.setStatusBarDarkMode(this, false)
            "dark" -> StatusBarUtil.setStatusBarDarkMode(this, true)
        }
    }

    fun applyInsetsListener(applyTopPadding: Boolean) {
        // `isolateNavigationBar()` is read when the listener is built, not each time insets
        // arrive.
        rootView.setOnApplyWindowInsetsListener(WindowInsetsListener(applyTopPadding, isolateNavigationBar()))
        // Without this, the new listener would only run on the next insets dispatch.
        rootView.requestApplyInsets() // 立即触发
    }

    override fun clean() {
        // Only marks the fragment's cache for clearing. The fragment decides when that happens.
        webViewFragment.setCacheClearPending(true)
    }

    private class WindowInsetsListener(
        private val applyTopPadding: Boolean,
        private val applyBottomPadding: Boolean
    ) : View.OnApplyWindowInsetsListener {

        override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
            return applyInsetsPadding(applyTopPadding, applyBottomPadding, v, insets)
        }
    }

    private companion object {

        private fun applyInsetsPadding(
            applyTopPadding: Boolean,
            applyBottomPadding: Boolean,
            v: View,
            insets: WindowInsets
        ): WindowInsets {
            // Left and right padding always follow the system insets. Top follows them only when
            // `applyTopPadding` is set, and bottom only when `applyBottomPadding` is set.
            if (applyTopPadding) {
                v.setPadding(
                    insets.systemWindowInsetLeft,
                    insets.systemWindowInsetTop,
                    insets.systemWindowInsetRight,
                    if (applyBottomPadding) insets.systemWindowInsetBottom else 0
                )
            } else {
                v.setPadding(
                    insets.systemWindowInsetLeft,
                    0,
                    insets.systemWindowInsetRight,
                    if (applyBottomPadding) insets.systemWindowInsetBottom else 0
                )
            }

            // Returned unconsumed, so child views also receive the insets.
            return insets
        }
    }
}
