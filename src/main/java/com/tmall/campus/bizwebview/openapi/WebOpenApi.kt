/*
 * Controls which bridge APIs web pages may call, using an allow list of domain and API regex pairs
 * from the config key open_api_rules, stored as Base64 encoded JSON. registerApis loads the rules,
 * listens for config changes and passes an ApiCallChecker to E.a. Each later config update
 * reparses the rules into the shared field, which the checker reads on every call.
 */
package com.tmall.campus.bizwebview.openapi

import a.a.a.o.E
import a.a.a.o.I
import a.a.a.o.x
import androidx.annotation.Keep
import app.common.Base64Decoder
import app.config.ConfigCenter2
import app.config.ConfigListener
import app.config.ConfigValues
import app.device.Logger
import app.webview.bridge.CampusBridgeApi
import com.alibaba.fastjson.JSON

object WebOpenApi : ConfigListener {

    /**
     * Volatile so that a checker on another thread sees a list swapped in by parseRules. While it
     * is null, every call is denied.
     */
    @Volatile
    private var rules: List<OpenApiRules>? = null

    fun registerApis() {
        loadRules()
        E.a(ApiCallChecker())
        I.a("CampusOpenAPI", "takePhoto", "WVCamera", "takePhoto")
        I.a(
            "CampusOpenAPI",
            "getMyLocation",
            "DeviceJsBridge",
            "getMyLocation"
        )
        I.a("CampusOpenAPI", "closePage", "Navigator", "exit")
        I.a("CampusOpenAPI", CampusBridgeApi::class.java)
    }

    fun loadRules() {
        parseRules(ConfigValues.getString("open_api_rules", ""))
        ConfigCenter2.addListener("open_api_rules", this)
    }

    override fun onConfigChanged(config: String, value: String?) {
        if ("open_api_rules" == config) {
            parseRules(value)
        }
    }

    @Synchronized
    fun parseRules(jsonBase64: String?) {
        // An empty or undecodable value clears the rules, and every call is denied until valid
        // config arrives.
        if (jsonBase64 == null || jsonBase64.isEmpty()) {
            rules = null
            return
        }
        rules = try {
            JSON.parseArray(
                Base64Decoder.decodeBase64(jsonBase64),
                OpenApiRules::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    class ApiCallChecker : x {
        override fun a(
            url: String,
            obj: String,
            methodname: String,
            cls: String?
        ): Boolean {
            return matchesRule(url, obj, methodname)
        }

        fun matchesRule(url: String, obj: String, methodname: String): Boolean {
            if (rules == null) return false
            // For obj "CampusOpenAPI" and method "takePhoto" this gives "CampusOpenAPI.takePhoto",
            // which the api pattern must match in full.
            val apiName = "$obj.$methodname"
            try {
                // Reading the field once into a local keeps the loop on one list even if
                // parseRules replaces it meanwhile.
                val list = rules
                if (list != null) {
                    val count = list.size
                    for (i in 0 until count) {
                        val domain = list[i].domain.toRegex()
                        val api = list[i].api
                        val apiMatcher = api.toRegex()
                        // Both the domain and api patterns must match whole strings, and the first
                        // rule that matches allows the call.
                        if (domain.matches(url) && apiMatcher.matches(apiName)) {
                            Logger.logDebug(
                                "WebOpenApi",
                                "url: $url api: $apiName, allow to call."
                            )
                            return true
                        }
                    }
                }
                Logger.logDebug(
                    "WebOpenApi",
                    "url: $url api: $apiName, disallow to call."
                )
            } catch (e: Exception) {
                // One malformed pattern throws and denies the call, even when a later rule would
                // have allowed it.
                Logger.logDebug(
                    "WebOpenApi",
                    "url: $url api: $apiName, disallow to call. exception: " + e.message
                )
            }
            return false
        }
    }

    @Keep
    data class OpenApiRules(
        val domain: String,
        val api: String
    )
}
