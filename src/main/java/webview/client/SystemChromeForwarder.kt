/*
 * Adapts system WebView chrome callbacks of p to a WebChromeDispatcher. Titles are forwarded after
 * casting the view to IWVWebView, and JS prompts go to the dispatcher's system-WebView onJsPrompt
 * overload, whose result is returned unchanged.
 */
package webview.client

import a.a.a.G.p
import android.content.Context
import a.a.a.G.g_2 as IWVWebView

class SystemChromeForwarder constructor(client: WebChromeDispatcher, context:Context):
    p(context) {
    private val client: WebChromeDispatcher
    init {
        this.client = client
    }

    override fun onReceivedTitle(sView: android.webkit.WebView?, sTitle: String?) {
        client.onReceivedTitle(sView as IWVWebView, sTitle)
    }

    override fun onJsPrompt(
        webView: android.webkit.WebView?,
        webViewUrl: String?,
        message: String?,
        defaultValue: String?,
        result: android.webkit.JsPromptResult?
    ): Boolean {
        return client.onJsPrompt(webView, webViewUrl, message, defaultValue, result)
    }

}
