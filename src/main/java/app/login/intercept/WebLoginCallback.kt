/*
 * Runs after the native login started by the web interceptor. It reloads the intercepted URL into
 * the web view only when the login succeeded and autoOpen was requested, and posts the load
 * through the view's _post.
 */
package app.login.intercept

import a.a.a.G.g_2
import app.login.LoginResultListener

internal class WebLoginCallback(
    private val autoOpen: Boolean,
    private val view: g_2,
    private val url: String?
) : LoginResultListener {
    override fun onResult(success: Boolean) {
        if (!success || !autoOpen) {
            return
        }
        view._post {
            loadUrl(view, url)
        }
    }

    companion object {
        fun loadUrl(view: g_2, url: String?) {
            view.loadUrl(url)
        }
    }
}
