/*
 * Hooks for request interception and URL overriding; initWindVane stores the implementation it
 * receives in WebContainerInitializer.interceptor.
 */
package app.webview

import a.a.a.G.g_2
import android.app.Activity
import com.uc.webview.export.WebResourceResponse

interface WebViewInterceptor {

    fun shouldInterceptRequest(webView: g_2, url: String?): WebResourceResponse?

    fun shouldOverrideUrlLoading(activity: Activity?, webView: g_2, url: String, ua: String?): Boolean

}
