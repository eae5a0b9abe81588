/*
 * Drives a BrowserFragment from WebView page events. It records when a load starts, logs
 * successful loads with their duration, logs HTTP errors with request and response details, and
 * shows an error view when a load fails. Request interception asks
 * WebContainerInitializer.interceptor first, then WvLocalResourceHandler, and finally the
 * WebViewRouter superclass, and the first non-null response wins. The errorUrl set by
 * receivedError lets pageFinished leave a failed page out of the success log, and pageFinished
 * then clears it for the next load.
 */
package browser.client

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import a.a.a.G.g_2 as IWVWebView
import app.screenshot.ResourceUtils
import app.webview.WebContainerInitializer
import app.webview.WebViewLog
import webview.client.WebViewRouter
import inspect.InspectScriptLoader
import app.resource.WvLocalResourceHandler
import com.alibaba.fastjson.JSON
import com.tmall.campus.webview.R
import com.tmall.campus.webview.base.BrowserFragment
import com.tmall.campus.webview.base.WebViewActivity
import com.uc.webview.export.WebResourceRequest
import com.uc.webview.export.WebResourceResponse
import com.uc.webview.export.WebView

class BrowserWebClient constructor(fragment: BrowserFragment, context: Context) : WebViewRouter(context) {
    private val fragment: BrowserFragment

    init {
        this.fragment = fragment
    }

    override fun pageStarted(webView: IWVWebView, url: String, favicon: Bitmap?) {
        // This start time is read by pageFinished to compute the load duration. uptimeMillis is
        // monotonic, so wall-clock changes do not skew it.
        fragment.lastLoadTime = SystemClock.uptimeMillis()
        WebViewLog.logEvent("startLoad", url)
        super.pageStarted(webView, url, favicon)
        fragment.uiHandler.removeMessages(1)
        val act = fragment.getActivity()
        if (act is WebViewActivity) {
            // Only a hosting WebViewActivity gets the new URL's parameters; other hosts are
            // skipped.
            act.applyUriParams(Uri.parse(url))
        }
    }

    /**
     * This is the URL-only interception path. It uses the same order as shouldInterceptRequest:
     * container interceptor, then local resources, then the superclass.
     */
    override fun interceptUrl(webView: IWVWebView, url: String?): WebResourceResponse? {
        val container = WebContainerInitializer
        var resp: WebResourceResponse? = null

        container.interceptor?.let {
            resp = it.shouldInterceptRequest(webView, url)
        }
        if (resp != null) {
            return resp
        }

        val handler = WvLocalResourceHandler
        resp = handler.interceptRequest(url)
        if (resp != null) {
            return resp
        }

        return super.interceptUrl(webView, url);
    }

    override fun shouldOverrideUrl(view: IWVWebView, url: String): Boolean {
        val container = WebContainerInitializer
        container.interceptor?.let {
            val act = fragment.activity
            // The interceptor receives the current page URL from getUrl2 along with the target
            // URL. Returning true stops the load here and skips the fragment's own check.
            val rt = it.shouldOverrideUrlLoading(act, view, url, fragment.getUrl2())
            if (rt) {
                return true
            }
        }

        if (fragment.shouldOverrideUrlLoading(view, url)) {
            return true;
        }

        return super.shouldOverrideUrl(view, url);
    }

    override fun pageFinished(view: IWVWebView, url: String) {
        fragment.injectSafeAreaInset()
        InspectScriptLoader.injectInspector(fragment.webView)
        fragment.clearCache(view)
        super.pageFinished(view, url)
        // A page that failed in receivedError still reaches pageFinished, and comparing against
        // errorUrl keeps it out of the success log. For example, a start at 1000 ms and a finish
        // at 1450 ms logs "450".
        if (url != fragment.errorUrl) {
            WebViewLog.logEvent("loadSuccess", url, (SystemClock.uptimeMillis() - fragment.lastLoadTime).toString())
        }
        fragment.errorUrl = null
    }

    override fun ucHttpErrorIgnored(view: WebView?, req: WebResourceRequest?, rsp: WebResourceResponse?) {
        super.ucHttpErrorIgnored(view, req, rsp)
        val uri = req?.url
        val status = rsp?.statusCode
        // A null request or response gives the string "null" for the URL and the status, because
        // toString on a null receiver returns "null".
        WebViewLog.logEvent("httpError", uri.toString(), status.toString(), JSON.toJSONString(hashMapOf("origin" to fragment.getUrl2(), "method" to req?.method, "reqHeaders" to req?.requestHeaders, "resHeaders" to rsp?.responseHeaders, "encoding" to rsp?.encoding, "mimeType" to rsp?.mimeType, "reasonPhrase" to rsp?.reasonPhrase)))
    }

    override fun receivedError(view: IWVWebView, errCode: Int, desc: String, failingUrl: String) {
        super.receivedError(view, errCode, desc, failingUrl)
        fragment.errorUrl = failingUrl;
        // -8 is WebViewClient.ERROR_TIMEOUT
        if (errCode == -8){
            fragment.showErrorView(view._getContext(), R.drawable.ic_network_timeout, ResourceUtils.getString2(R.string.error_network_timeout_tip), ResourceUtils.getString2(R.string.please_refresh_page))
        } else {
            fragment.showErrorView(view._getContext(), R.drawable.ic_no_network, ResourceUtils.getString2(R.string.error_no_network_tip), ResourceUtils.getString2(R.string.please_refresh_page))
        }
    }

    override fun shouldInterceptRequest(view: IWVWebView, req: WebResourceRequest?): WebResourceResponse? {
        var resp: WebResourceResponse? = null
        // A null request leaves url null, and that null is passed to both interceptors.
        var url: String? = req?.url?.toString()

        var container = WebContainerInitializer
        container.interceptor?.let {
            resp = it.shouldInterceptRequest(view, url)
        }
        if (resp != null) {
            return resp
        }

        var handler = WvLocalResourceHandler
        resp = handler.interceptRequest(url)
        if (resp != null) {
            return resp
        }

        return super.shouldInterceptRequest(view, req)
    }
}
