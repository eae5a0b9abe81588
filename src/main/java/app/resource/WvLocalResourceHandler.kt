/*
 * Serves WebView resource requests itself when the URL contains a substring from one of two rule
 * lists, which are read from config as JSON string arrays. register loads both lists and
 * subscribes to their keys, and onConfigChanged re-parses a list when its key changes.
 * interceptRequest tries the image rules first, rewriting the URL before fetching it, and then the
 * local rules, which fetch the URL unchanged. A null result leaves the request to the WebView.
 */
package app.resource

import app.config.ConfigCenter2
import app.config.ConfigListener
import app.config.ConfigValues
import app.device.Logger
import com.alibaba.fastjson.JSON
import com.uc.webview.export.WebResourceResponse
import java.net.HttpURLConnection
import java.net.URL

object WvLocalResourceHandler : ConfigListener {

    /**
     * Starts empty, so nothing is intercepted until register or a config change fills it.
     */
    var imageRules: List<String> = emptyList()
    var localRules: List<String> = emptyList()

    fun register() {
        // The current values are read before subscribing, so the lists hold config state even if
        // no change event ever fires.
        val imageRulesStr = ConfigValues.getString("web_exception_image_rules", "")
        parseImageRules(imageRulesStr)
        ConfigCenter2.addListener("web_exception_image_rules", this)

        val localRulesStr = ConfigValues.getString("web_use_local_request", "")
        parseLocalRules(localRulesStr)
        ConfigCenter2.addListener("web_use_local_request", this)
    }

    private fun parseImageRules(jsonStr: String?) {
        // A null or empty value, or JSON that fails to parse, keeps the previous list rather than
        // clearing it.
        if (jsonStr.isNullOrEmpty()) return
        try {
            imageRules = JSON.parseArray(jsonStr, String::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun parseLocalRules(jsonStr: String?) {
        if (jsonStr.isNullOrEmpty()) return
        try {
            localRules = JSON.parseArray(jsonStr, String::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 拦截并修正图片请求 URL
     * 例如："https://img.example/pic.jpg@100w.webp" → "https://img.example/pic.jpg@100w"
     */
    private fun fetchFixedImage(url: String): WebResourceResponse? {
        if (imageRules.none { url.contains(it) }) return null
        try {
            val split = url.split("@")
            // A URL with no "@", or with more than one, splits into a number of parts other than 2
            // and is not intercepted.
            if (split.size != 2) return null
            // Keeps only the text before the first dot after "@". A suffix with no dot is kept
            // whole, so such a URL is fetched unchanged.
            val fixUrl = split[0] + "@" + split[1].split(".")[0]
            Logger.logDebug("WebPFixUtils", "origin: $url, fixUrl: $fixUrl")
            return fetchRemote(fixUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 匹配规则的请求由客户端自行发起
     */
    private fun fetchLocalResource(url: String): WebResourceResponse? {
        if (localRules.none { url.contains(it) }) return null
        return fetchRemote(url)
    }

    private fun fetchRemote(url: String): WebResourceResponse? {
        var connection: HttpURLConnection? = null
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            // Only status 200 yields a response. Its stream goes to the WebView, so the connection
            // is left open on this path.
            if (connection.responseCode == 200) {
                val inputStream = connection.inputStream
                val mimeType = connection.contentType
                return WebResourceResponse(mimeType, "UTF-8", inputStream)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        connection?.disconnect()
        return null
    }

    /**
     * 统一拦截入口：先尝试图片修正，再尝试本地请求
     */
    fun interceptRequest(url: String?): WebResourceResponse? {
        if (url == null) return null
        // 1. 优先处理图片修正
        val imageResponse = fetchFixedImage(url)
        // If an image rule matches but the fetch fails, the local rules still get a chance.
        if (imageResponse != null) return imageResponse
        // 2. 再处理本地请求
        return fetchLocalResource(url)
    }

    override fun onConfigChanged(config: String, value: String?) {
        when (config) {
            "web_exception_image_rules" -> parseImageRules(value)
            "web_use_local_request" -> parseLocalRules(value)
        }
    }
}
