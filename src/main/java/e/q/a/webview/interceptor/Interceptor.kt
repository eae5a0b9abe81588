/*
 * Contract for URL interceptors: intercept returning true ends the walk in InterceptorChain, and
 * init prepares state.
 */
package e.q.a.webview.interceptor

import a.a.a.G.g_2
import android.app.Activity

interface Interceptor {
    fun intercept(activity: Activity?, view: g_2, url: String, source: String?): Boolean
    fun init()
}
