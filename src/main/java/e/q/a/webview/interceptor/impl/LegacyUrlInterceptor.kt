/*
 * Delegates to TaoBaoLoginInterceptor.handleTaoBaoLogin with the last argument true;
 * WebHookInterceptor passes false for resource requests.
 */
package e.q.a.webview.interceptor.impl

import a.a.a.G.g_2
import android.app.Activity
import app.login.intercept.TaoBaoLoginInterceptor
import e.q.a.webview.interceptor.Interceptor

object LegacyUrlInterceptor: Interceptor {
    override fun intercept(activity: Activity?, view:g_2, url: String, source: String?): Boolean =
        TaoBaoLoginInterceptor.handleTaoBaoLogin(activity, view, url, true)

    override fun init() {}
}
