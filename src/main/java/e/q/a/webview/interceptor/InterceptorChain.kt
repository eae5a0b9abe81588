/*
 * Runs a URL through a fixed list of interceptors in order, stopping at the first that returns
 * true, and initialises all of them in one call. It is itself an Interceptor, the one
 * WebHookInterceptor calls for navigation.
 */
package e.q.a.webview.interceptor

import a.a.a.G.g_2
import android.app.Activity
import e.q.a.webview.interceptor.impl.DeepLinkInterceptor
import e.q.a.webview.interceptor.impl.ExternalAppInterceptor
import e.q.a.webview.interceptor.impl.ForbiddenRedirectInterceptor
import e.q.a.webview.interceptor.impl.LegacyUrlInterceptor
import e.q.a.webview.interceptor.impl.NavigatorInterceptor
import com.tmall.campus.bizwebview.interceptor.impl.RedirectInterceptor

object InterceptorChain : Interceptor {
    /**
     * Order matters: a URL matching a deep-link prefix is handled before the redirect and
     * forbidden-URL checks, and NavigatorInterceptor sees only what ExternalAppInterceptor passed
     * on.
     */
    private val interceptors: List<Interceptor> = listOf(
        DeepLinkInterceptor,
        RedirectInterceptor,
        ForbiddenRedirectInterceptor,
        ExternalAppInterceptor,
        NavigatorInterceptor,
        LegacyUrlInterceptor,
    )

    override fun intercept(activity: Activity?, view:g_2, url: String, source: String?): Boolean {
        for (interceptor in interceptors) {
            if (interceptor.intercept(activity, view, url, source)) {
                return true
            }
        }
        return false
    }

    override fun init() {
        try {
            // One try wraps the whole loop, so an exception in one init skips every interceptor
            // after it in the list.
            interceptors.forEach { it.init() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
