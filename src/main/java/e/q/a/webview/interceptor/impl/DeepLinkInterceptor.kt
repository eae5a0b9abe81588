/*
 * Opens URLs that start with one of the configured deep-link prefixes and reports them handled.
 * Before matching it records the source page as rootUrl and keeps a tbOpenEnabled flag read from a
 * tbopen query parameter. A URL starting with "tbopen" is swallowed without opening unless that
 * flag is set; other matches go through SamsungAppsUrlRewriter and then UrlOpener.
 */
package e.q.a.webview.interceptor.impl

import a.a.a.G.g_2
import android.app.Activity
import android.net.Uri
import app.common.UrlOpener
import app.config.ConfigValues
import app.device.Logger
import e.q.a.webview.interceptor.ConfigBackedInterceptor
import com.alibaba.fastjson.JSON

object DeepLinkInterceptor : ConfigBackedInterceptor<List<String>>() {
    @Volatile
    private var tbOpenEnabled: Boolean = false
    private var rootUrl: String? = null

    private fun updateRootUrl(waringUrr:String?,rootUrl: String?) {
        // Same source as before: the flag can only turn on, from the source or the current URL.
        // New source: the flag resets to that source's own tbopen value and the current URL is
        // ignored. Example: source a?tbopen=true keeps it true across pages; switching to source b
        // without the parameter sets it false.
        if (DeepLinkInterceptor.rootUrl == rootUrl) {
            //root没有更新：已开启则保持开启，否则根据root或当前url上的tbopen参数判定
            tbOpenEnabled = tbOpenEnabled || readTbOpenFlag(rootUrl) || readTbOpenFlag(waringUrr)
            Logger.logDebug("DeepLinkInterceptor", "root url no change: $rootUrl, tbOpenEnable: $tbOpenEnabled")
        } else {
            tbOpenEnabled = readTbOpenFlag(rootUrl)
            DeepLinkInterceptor.rootUrl = rootUrl
            Logger.logDebug("DeepLinkInterceptor", "root url change: $rootUrl, tbOpenEnable: $tbOpenEnabled")
        }
    }

    private fun isTbOpenUrl(url: String): Boolean = url.startsWith("tbopen")

    private fun readTbOpenFlag(url:String?):Boolean {
        if (url == null) {
            return false
        }
        return try {
            val v: String = Uri.parse(url).getQueryParameter("tbopen") ?: return false
            // Only "true" in any letter case gives true; "1" or "yes" give false, and a malformed
            // URL falls into the catch.
            if (v.isEmpty()) false else java.lang.Boolean.parseBoolean(v)
        } catch (ignore: Exception) { false }
    }

    override fun intercept(activity: Activity?, view:g_2, url: String, source: String?): Boolean {
        if (url.isEmpty()) {
            return false
        }

        // Runs before the prefix match, so source and flag are updated for every non-empty URL,
        // matched or not.
        updateRootUrl(url,source)
        val deeplinks = value ?: return false
        // The first matching prefix is taken, but only the fact of a match is used later.
        val deeplink = deeplinks.firstOrNull { url.startsWith(it) } ?: return false
        Logger.logDebug("DeepLinkInterceptor", "process deeplink: $url")

        if (isTbOpenUrl(url) && !tbOpenEnabled) { //如果是一个淘宝打开且root没有开启，则不支持
            Logger.logDebug("DeepLinkInterceptor", "this webpage not support tbopen!")
        } else {
            val openUrl = SamsungAppsUrlRewriter.rewriteUrl(url)
            UrlOpener.openUrl(openUrl, activity)
            Logger.logDebug("DeepLinkInterceptor", "open deeplink: $openUrl")
        }

        // True even when a tbopen URL was refused, so later interceptors never see it.
        return true
    }

    override fun getConfigKey(): String = "deep_link_protocols"

    override fun parseValue(value: String?): List<String>? {
        // The list comes from a fresh ConfigValues read of deep_link_protocols parsed as a JSON
        // string array; a parse failure gives null, and intercept then returns false after
        // updating the root URL.
        return try {
            // url list as string
            ConfigValues.getString("deep_link_protocols", "")
            .let { json->
                JSON.parseArray(json, String::class.java)
            }
        } catch (_: Exception) {
            null
        }

    }
}
