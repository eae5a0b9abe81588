/*
 * Hook handed to the web container: shouldOverrideUrlLoading logs and runs the InterceptorChain,
 * while shouldInterceptRequest logs and passes the request to TaoBaoLoginInterceptor with false.
 */
package e.q.a.webview.interceptor.impl

import a.a.a.G.g_2
import android.app.Activity
import app.webview.WebViewInterceptor
import app.device.Logger
import app.login.intercept.TaoBaoLoginInterceptor
import e.q.a.webview.interceptor.InterceptorChain
import com.uc.webview.export.WebResourceResponse

class WebHookInterceptor : WebViewInterceptor {
    override fun shouldOverrideUrlLoading(
        activity: Activity?,
        webView: g_2,
        url: String,
        source: String?
    ): Boolean {
        Logger.logDebug("WebHookInterceptor", "process: $url")
        // Without an activity the chain is skipped and false is returned.
        return activity?.let { InterceptorChain.intercept(activity, webView, url, source) } ?: false
    }

    override fun shouldInterceptRequest(view: g_2, url: String?): WebResourceResponse? {
        Logger.logDebug("WebHookInterceptor", "intercept: $url")
        // A view whose context is not an Activity is skipped.
        val activity: Activity = view.context as? Activity ?: return null
        TaoBaoLoginInterceptor.handleTaoBaoLogin(activity, view, url, false)
        // Returning null leaves the request to the web view's normal loading.
        return null
    }

    companion object

}
