/*
 * Adapts UC WebView chrome callbacks of na to a WebChromeDispatcher. Titles and progress are
 * forwarded after casting the view to IWVWebView, and JS prompts go to the dispatcher's UC
 * onJsPrompt overload, whose boolean decides whether the prompt counts as handled.
 */
package webview.client

import a.a.a.h.j.na
import android.content.Context
import a.a.a.G.g_2 as IWVWebView
import com.uc.webview.export.JsPromptResult
import com.uc.webview.export.WebView

class UcChromeForwarder constructor(client: WebChromeDispatcher, context: Context):
    na(context) {
    private val client: WebChromeDispatcher
    init {
        this.client = client
    }

    override fun onReceivedTitle(wView: WebView?, wTitle: String?) {
        client.onReceivedTitle(wView as IWVWebView, wTitle)
    }

    override fun onProgressChanged(wView: WebView?, newProgress: Int) {
        client.onProgressChanged(wView as IWVWebView, newProgress)
    }

    override fun onJsPrompt(
        webView: WebView?,
        webViewUrl: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        // The UC parameter types select the UC overload of onJsPrompt.
        return client.onJsPrompt(webView, webViewUrl, message, defaultValue, result)
    }

}
