/*
 * Sends web view callbacks to one of two delegate clients, chosen by the view's concrete type:
 * WVWebView instances go to windVaneClient and every other view goes to ucClient. Subclasses may
 * override each open method. By default the interception methods return null and httpErrorIgnored
 * does nothing. createWebViewClient and createChromeClient return adapters that call back into
 * this router, so a web view wired with them reaches the delegates through here.
 */
package webview.client

import a.a.a.G.x
import a.a.a.h.j.Ma
import android.content.Context
import android.graphics.Bitmap
import android.taobao.windvane.extra.uc.WVUCWebView
import a.a.a.G.g_2 as IWVWebView
import android.taobao.windvane.webview.WVWebView
import android.webkit.WebView
import app.webview.WebViewLog
import com.uc.webview.export.WebResourceRequest
import com.uc.webview.export.WebResourceResponse
import com.uc.webview.export.WebView as UcWebView

open class WebViewRouter(val context: Context) {
    /**
     * Both delegates are public vars, and every routing method reads the current value.
     */
    var windVaneClient: x = x(context)
    var ucClient: Ma = Ma(context)

    open fun shouldOverrideUrl(webView: IWVWebView, url: String): Boolean {
        // The type test picks the branch; in the else branch, a view that cannot be cast to the UC
        // WebView type throws ClassCastException.
        return if (webView is WVWebView) {
            this.windVaneClient.shouldOverrideUrlLoading(webView as WebView, url)
        } else this.ucClient.shouldOverrideUrlLoading(webView as UcWebView, url)
    }

    open fun shouldInterceptRequest(
        wvUCWebView: IWVWebView,
        webResourceRequest: WebResourceRequest?
    ): WebResourceResponse? {
        return null
    }

    open fun interceptUrl(wvUCWebView: IWVWebView, str: String?): WebResourceResponse? {
        return null
    }

    open fun pageStarted(webView: IWVWebView, url: String, favicon: Bitmap?) {
        if (webView is WVWebView) {
            // Unlike shouldOverrideUrl, the non-WVWebView branch here casts to WVUCWebView.
            this.windVaneClient.onPageStarted(webView as WebView, url, favicon)
        } else this.ucClient.onPageStarted(
            webView as WVUCWebView,
            url,
            favicon
        )
    }

    open fun pageFinished(webView: IWVWebView, url: String) {
        if (webView is WVWebView) {
            this.windVaneClient.onPageFinished(webView as WebView, url)
        } else this.ucClient.onPageFinished(webView as WVUCWebView, url)
    }

    open fun ucHttpErrorIgnored(
        webView: UcWebView?,
        webResourceRequest: WebResourceRequest?,
        webResourceResponse: WebResourceResponse?
    ) {
        // No type check is made here; the UC-typed arguments go straight to ucClient.
        this.ucClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse)
    }

    open fun httpErrorIgnored(
        webView: WebView?,
        webResourceRequest: android.webkit.WebResourceRequest?,
        webResourceResponse: android.webkit.WebResourceResponse?
    ) {
    }

    open fun receivedError(
        webView: IWVWebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        // Logged before dispatch, so the failure is recorded whichever delegate handles it; the
        // error code is sent as its decimal string, for example -2 as "-2".
        WebViewLog.logLoadFailed(
            "loadFailed",
            failingUrl,
            errorCode.toString(),
            description
        )
        if (webView is WVWebView) {
            this.windVaneClient.onReceivedError(
                webView as WebView,
                errorCode,
                description,
                failingUrl
            )
        } else this.ucClient.onReceivedError(
            webView as UcWebView,
            errorCode,
            description,
            failingUrl
        )
    }

    fun createChromeClient(): Ma {
        // Returns a ForwardingWebViewClient, typed as Ma, bound to this router and its context.
        return ForwardingWebViewClient(this, this.context)
    }

    fun createWebViewClient(): x {
        // Each call builds a new adapter bound to this router.
        return WebClientAdapter(this, this.context)
    }
}
