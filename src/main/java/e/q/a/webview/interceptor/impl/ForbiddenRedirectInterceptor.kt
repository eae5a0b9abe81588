/*
 * Blocks URLs that fully match the regex held in the forbidden_web_url config: a match returns
 * true without loading anything, so the chain stops there.
 */
package e.q.a.webview.interceptor.impl

import a.a.a.G.g_2
import android.app.Activity
import app.device.Logger
import e.q.a.webview.interceptor.ConfigBackedInterceptor

object ForbiddenRedirectInterceptor : ConfigBackedInterceptor<String>() {
    override fun intercept(activity: Activity?, view: g_2, url: String, source: String?): Boolean {
        value?.let {
            // matches needs the whole URL to fit the pattern; the Regex is compiled on each call,
            // and an invalid pattern throws here.
            if (url.matches(Regex(it))) {
                Logger.logDebug("ForbiddenRedirectInterceptor","${url} has been forbidden!")
                return true;
            }
        }
        return false;
    }

    override fun getConfigKey(): String = "forbidden_web_url"

    override fun parseValue(value: String?): String? = value

}
