/*
 * Hosts a web view inside a fragment. initView creates the holder, finds the container and
 * progress bar, then, on the main dispatcher, waits for the web container initializer before
 * attaching the view and loading the "url" argument read in onCreate. Lifecycle callbacks forward
 * pause, resume, activity results and teardown to the holder. Subclasses hook in through
 * initWebView, loadUrl2, reload and goBack.
 */
package com.tmall.campus.webview.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.tmall.campus.ui.base.BaseFragment
import com.tmall.campus.webview.R
import com.tmall.campus.webview.holder.WebViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import app.webbridge.launchInFragment
import app.device.Logger
import pag.ext.setGone
import pag.ext.setInvisible
import pag.ext.setVisible
import app.webview.WebContainerInitializer
import app.webview.WebViewFactory

/**
 * 封装WebView
 *
 * 开发者可以使用 [.getWebView] 方法 [WebViewHolder.setWebViewClient] [WebViewHolder.setWebChromeClient]
 * 等方法监听WebView的行为。
 *
 * @see WebViewHolder
 *
 * @see .initWebView
 */
open class BaseWebViewFragment : BaseFragment() {
    /**
     * Assigned only in initView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webView: WebViewHolder
    private lateinit var containerView: ViewGroup
    private var progressBar: ProgressBar? = null
    private var pageUrl: String? = null

    /**
     * Both 0 and 100 hide the bar while keeping its layout space; a value such as 45 sets the bar
     * to 45 and shows it.
     */
    fun updateProgress(progress: Int) {
        progressBar?.progress = progress
        if (progress == 0 || progress == 100) {
            progressBar?.setInvisible()
        } else {
            progressBar?.setVisible()
        }
    }

    /**
     * 使WebView退格
     */
    open fun goBack(): Boolean {
        // True means the back press was used for a history step; false leaves it to the caller.
        if (webView.canGoBack2()) {
            webView.back()
            return true
        }
        return false
    }

    override fun getLayoutId(): Int = R.layout.fragment_base_webview

    override fun getUrl2(): String? {
        return pageUrl
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        webView.onActivityResult2(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here, before initView runs, so loadStartUrl can use it; stays null when the
        // argument is missing.
        pageUrl = arguments?.getString("url")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the view, clears its children and detaches it from the parent before destroying
        // it, so nothing still attached is destroyed.
        webView.setGone()
        webView.removeAllViews()
        (webView.parent as? ViewGroup?)?.removeView(webView)
        webView.destroyWebView()
    }

    override fun onPause() {
        super.onPause()
        webView.pauseWebView()
    }

    override fun onResume() {
        super.onResume()
        webView.resumeWebView()
    }

    /**
     * 加载链接
     */
    open fun loadUrl2(url: String) {
        webView.loadUrl(url)
        Logger.logDebug("BaseWebViewFragment", "start load url:$url")
    }

    open fun reload() {
        webView.refresh()
    }

    fun loadStartUrl() {
        // Does nothing when no start URL was passed.
        pageUrl?.run { loadUrl2(this) }
    }

    open fun initWebView() {
        webView.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // Index 0 puts the web view first in drawing order, so later children such as the progress
        // bar draw on top of it.
        containerView.addView(webView, 0)
    }

    override fun initView(contentView: View) {
        webView = WebViewFactory.createWebViewHolder(contentView.context)
        containerView = contentView.findViewById(R.id.container)
        progressBar = contentView.findViewById(R.id.progress_bar)

        // The order matters: the view is attached only after initialization finishes, and loading
        // starts only after initWebView has attached it and any subclass has set its clients.
        launchInFragment(Dispatchers.Main) {
            ensureWebViewInited()
            initWebView()
            loadStartUrl()
        }
    }

    private suspend fun ensureWebViewInited() {
        // Suspends between checks instead of blocking the main thread, and keeps looping until the
        // flag turns true.
        while (!WebContainerInitializer.isInitialized) {
            delay(0x0a)
        }
    }

    override fun getPageName(): String? {
        return null
    }

    companion object
}
