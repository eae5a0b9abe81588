/*
 * When the host is a WebViewActivity with external open enabled, every URL not starting with "tel"
 * goes to openUrlInActivitySafely and the chain ends; otherwise the URL passes on.
 */
package e.q.a.webview.interceptor.impl

import a.a.a.G.g_2
import android.app.Activity
import app.campus.web.openUrlInActivitySafely
import e.q.a.webview.interceptor.Interceptor
import com.tmall.campus.webview.base.WebViewActivity

object ExternalAppInterceptor :Interceptor {
  override fun intercept(activity: Activity?, view:g_2, url: String, source: String?): Boolean {
    var intercept = false
    if (activity is WebViewActivity && activity.isExternalOpenEnabled() && !url.startsWith("tel")) {
      activity.openUrlInActivitySafely(url)
      intercept = true
    }
    return intercept
  }

  override fun init() {}
}
