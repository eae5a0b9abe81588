/*
 * Adapts the UC WebView client callbacks of Ma to a WebViewRouter by casting each view to
 * IWVWebView and passing the call on. Both interception methods fall back to Ma's own handling
 * when the router returns null. Nullable URLs and descriptions are forced non-null with !!, so a
 * null value throws here instead of reaching the router.
 */
package webview.client

import a.a.a.h.j.Ma
import android.content.Context
import android.graphics.Bitmap
import a.a.a.G.g_2 as IWVWebView
import com.uc.webview.export.WebResourceRequest
import com.uc.webview.export.WebResourceResponse
import com.uc.webview.export.WebView

class ForwardingWebViewClient constructor(dispatcher: WebViewRouter, context: Context): Ma(context) {
    private val dispatcher: WebViewRouter

    init {
        this.dispatcher = dispatcher;
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        dispatcher.pageStarted(view as IWVWebView, url!!, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        dispatcher.pageFinished(view as IWVWebView, url!!)
    }

    override fun onReceivedError(view: WebView?, errCode: Int, desc: String?, failingUrl: String?) {
        dispatcher.receivedError(view as IWVWebView, errCode, desc!!, failingUrl!!)
    }

    override fun shouldInterceptRequest(view: WebView?, req: WebResourceRequest?): WebResourceResponse? {
        // Puts a fixed Referer header into the request's header map before the router sees it.
        // Nothing is set when the request or its headers are null.
        req?.requestHeaders?.put("Referer", "https://www.marketplace.example")
        val resp = dispatcher.shouldInterceptRequest(view as IWVWebView, req)
        return resp ?: super.shouldInterceptRequest(view, req)
    }

    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        return dispatcher.interceptUrl(view as IWVWebView, url) ?: super.shouldInterceptRequest(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return dispatcher.shouldOverrideUrl(view as IWVWebView, url)
    }

    override fun onReceivedHttpError(view: WebView?, req: WebResourceRequest?, rsp: WebResourceResponse?) {
        // HTTP errors go to ucHttpErrorIgnored without a cast, because that method takes the UC
        // WebView type directly.
        dispatcher.ucHttpErrorIgnored(view, req, rsp)
    }

}
