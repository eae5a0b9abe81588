/*
 * Holds three string lists read from remote configuration and decides whether a request should
 * carry the Taobao login status. Each list is parsed from a JSON array when the object is first
 * used. Each list is parsed again whenever its config key changes, through onConfigChanged.
 * shouldUseTaobaoLogin combines a global switch with the API list and with isCampusUrl, which
 * checks the domain and prefix lists.
 */
package app.campus.mtop

import app.common.AppEnvironment
import app.config.ConfigCenter2
import app.config.ConfigListener
import app.config.ConfigValues
import app.device.Logger
import com.alibaba.fastjson.JSON

object LoginStatusConfig: ConfigListener {
    var apiList = mutableListOf<String>()
    var domainList = mutableListOf<String>()
    var prefixList = mutableListOf<String>()

    /**
     * Each list is parsed before its listener is registered, so the initial values are in place
     * first; a missing or empty value leaves that list empty.
     */
    init {
        parseApiList(
            ConfigValues.getString(
            "need_tb_login_status_api_list",
            ""
        ))
        ConfigCenter2.addListener("need_tb_login_status_api_list", this)
        parseDomainList(
            ConfigValues.getString(
            "campus_h5_domain_list",
            ""
        ))
        ConfigCenter2.addListener("campus_h5_domain_list", this)
        parsePrefixList(
            ConfigValues.getString(
            "campus_api_prefix_list",
            ""
        ))
        ConfigCenter2.addListener("campus_api_prefix_list", this)
    }

    /**
     * 是否走taobao登录态：开关开启，且api在指定列表中，或者不是校园域名下的校园接口
     */
    @JvmStatic
    fun shouldUseTaobaoLogin(apiName: String?, url: String?): Boolean {
        // Example: with the switch on, an API not in apiList whose URL contains a campus domain
        // and whose name contains a campus prefix gives false; the same API on any other domain
        // gives true. With the switch off the result is false.
        val needForward = AppEnvironment.isTbStatusEnabled && (apiList.contains(apiName) || !isCampusUrl(
            apiName,
            url
        ))
        Logger.logDebug("H5LoginStatusDispatcher", "api: ${apiName} use taobao login status: ${needForward}")
        return needForward
    }

    override fun onConfigChanged(config: String, newValue: String?) {
        when (config) {
            "need_tb_login_status_api_list" -> {
                parseApiList(newValue)
            }

            "campus_h5_domain_list" -> {
                parseDomainList(newValue)
            }

            "campus_api_prefix_list" -> {
                parsePrefixList(newValue)
            }
        }
    }

    // url命中校园域名，且api命中校园接口前缀
    fun isCampusUrl(apiName: String?, url: String?): Boolean {
        if (apiName == null || url == null) {
            return false
        }

        // Both checks use substring containment, so an empty domainList or prefixList makes every
        // request non-campus.
        if (domainList.firstOrNull { url.contains(it) } == null) {
            return false
        }

        if (prefixList.firstOrNull { apiName.contains(it) } == null) {
            return false
        }

        return true
    }

    fun parseDomainList(domainListStr: String?) {
        // A null or empty value keeps the previous list instead of clearing it, and malformed JSON
        // also leaves it unchanged.
        if (domainListStr.isNullOrEmpty()) {
            return
        }
        try {
            JSON.parseArray(domainListStr, String::class.java).apply {
                // The field is swapped for the newly parsed list rather than mutated in place.
                domainList = this
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun parsePrefixList(prefixListStr: String?) {
        if (prefixListStr.isNullOrEmpty()) {
            return
        }
        try {
            JSON.parseArray(prefixListStr, String::class.java).apply {
                prefixList = this
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun parseApiList(apiListStr: String?) {
        if (apiListStr.isNullOrEmpty()) {
            return
        }
        try {
            JSON.parseArray(apiListStr, String::class.java).apply {
                apiList = this
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
