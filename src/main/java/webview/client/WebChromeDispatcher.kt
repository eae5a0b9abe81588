/*
 * Handles chrome callbacks for both WebView engines. It holds one default system client (p) and
 * one UC client (na), and the forwarders built by createSystemChromeClient and
 * createUcChromeClient call back into it. onReceivedTitle chooses the default client that matches
 * the view's runtime type. onJsPrompt detects the hybrid prompt marker, registers the parsed
 * WvMethodContext, and then still passes the prompt to the matching default client.
 */
package webview.client

import a.a.a.G.p
import a.a.a.h.j.na
import android.content.Context
import a.a.a.G.g_2 as IWVWebView
import app.bridge.WvContextRegistry
import app.bridge.WvMethodContext
import com.uc.webview.export.JsPromptResult

open class WebChromeDispatcher constructor(context: Context) {
    var systemChromeClient: p
    var ucChromeClient: na
    var context: Context

    init {
        this.context = context
        this.systemChromeClient = p(context)
        this.ucChromeClient = na(context)
    }

    open fun onProgressChanged(webView: IWVWebView, newProgress: Int) {

    }

    open fun onReceivedTitle(webView: IWVWebView?, title:String?){
        // A null view, or one that is neither engine's WebView, gets no default title handling.
        if (webView is android.webkit.WebView) {
            systemChromeClient.onReceivedTitle(webView as android.webkit.WebView, title)
        } else if (webView is com.uc.webview.export.WebView) {
            ucChromeClient.onReceivedTitle(webView as com.uc.webview.export.WebView, title)
        }
    }

    fun createSystemChromeClient(): p {
        return SystemChromeForwarder(this, context)
    }

    fun createUcChromeClient(): na {
        return UcChromeForwarder(this, context)
    }

    fun onJsPrompt(
        webView: com.uc.webview.export.WebView?,
        webViewUrl: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        // Only a default value of exactly "wv_hybrid:" marks a hybrid call. parse may return null,
        // and that null is registered as is.
        if (defaultValue != null && defaultValue == "wv_hybrid:") {
            WvContextRegistry.registerContext(parse(message))
        }
        return ucChromeClient.onJsPrompt(webView, webViewUrl, message, defaultValue, result)
    }

    fun onJsPrompt(
        webView: android.webkit.WebView?,
        webViewUrl: String?,
        message: String?,
        defaultValue: String?,
        result: android.webkit.JsPromptResult?
    ): Boolean {
        if (defaultValue != null && defaultValue == "wv_hybrid:") {
            WvContextRegistry.registerContext(parse(message))
        }
        return systemChromeClient.onJsPrompt(
            webView, webViewUrl, message,
            defaultValue, result
        )
    }

    companion object {

        // Parses "hybrid://<object>:<token>/<method>[?<params>]"
        fun parse(url: String?): WvMethodContext? {
            url?.let {
                if (url.startsWith("hybrid://")){
                    try {
                        val intent = WvMethodContext()
                        intent.url = url
                        var index = url.indexOf(':', 9)
                        intent.objectName = url.substring(9, index)
                        var next = url.indexOf('/', index)
                        intent.token = url.substring(index + 1, next)
                        index = url.indexOf('?', next)
                        // '?' is searched only from next onward, so any match is positive, and a
                        // result of 0 or less means there are no params.
                        if (index > 0) {
                            intent.methodName = url.substring(next + 1, index)
                            intent.params = url.substring(index + 1)
                        } else {
                            intent.methodName = url.substring(next + 1)
                        }
                        if (intent.objectName.isNotEmpty() && intent.token.isNotEmpty()
                            && intent.methodName.isNotEmpty()){
                            return intent
                        }
                    } catch (e: StringIndexOutOfBoundsException) {
                    }
                }
            }

            return null
        }
    }
}
