/*
 * Parses the URL into a Uri and lets Navigator.handleCampusUri decide; its Boolean result decides
 * whether the chain stops here, after ExternalAppInterceptor has passed.
 */
package e.q.a.webview.interceptor.impl

import a.a.a.G.g_2
import android.app.Activity
import android.net.Uri
import e.q.a.webview.interceptor.Interceptor
import com.tmall.campus.bizwebview.plugin.Navigator

object NavigatorInterceptor : Interceptor {
    override fun intercept(activity: Activity?, view:g_2, url: String, source: String?): Boolean {
        val uri = Uri.parse(url)
        return Navigator.handleCampusUri(activity, uri);
    }

    override fun init() {
    }
}
