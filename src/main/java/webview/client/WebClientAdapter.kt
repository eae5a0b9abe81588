/*
 * Overrides the WebView callbacks of x and hands each one to a WebViewRouter, so the routing and
 * logging happen in the router. Page, URL and error callbacks cast the view to IWVWebView before
 * forwarding. HTTP errors go to httpErrorIgnored with the platform types and no cast.
 */
package webview.client

import a.a.a.G.x
import android.content.Context
import android.graphics.Bitmap
import a.a.a.G.g_2 as IWVWebView
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

internal class WebClientAdapter(
    val router: WebViewRouter,
    context: Context,
) : x(context) {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // The cast requires the view to also implement IWVWebView; any other view throws
        // ClassCastException.
        return router.shouldOverrideUrl(view as IWVWebView, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        router.pageStarted(view as IWVWebView, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        router.pageFinished(view as IWVWebView, url)
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        router.receivedError(view as IWVWebView, errorCode, description, failingUrl)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        // Nullable arguments are passed through unchanged; the router's default httpErrorIgnored
        // does nothing with them.
        router.httpErrorIgnored(view, request, errorResponse)
    }
}
