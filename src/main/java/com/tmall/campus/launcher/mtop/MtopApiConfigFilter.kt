/*
 * Request filter that runs before each MTOP call: it routes cashier requests, turns off the login
 * UI, and sets the retry count and timeouts for each API. Per-API values come from a JSON array
 * under the remote config key api_mtop_configs. They are parsed into a shared cache that is
 * rebuilt whenever that key changes. APIs without an entry use default values, which are read from
 * config once when the companion loads.
 */
package com.tmall.campus.launcher.mtop

import androidx.annotation.Keep
import app.config.ConfigCenter2
import app.config.ConfigListener
import app.config.ConfigValues
import app.campus.mtop.CampusMtopLogger
import app.campus.mtop.MtopDomainHelper
import com.alibaba.fastjson.JSON
import com.taobao.tao.remotebusiness.MtopBusiness
import java.util.concurrent.ConcurrentHashMap
import mtopsdk.framework.domain.MtopContext
import mtopsdk.framework.filter.IBeforeFilter

class MtopApiConfigFilter : IBeforeFilter, ConfigListener {
    companion object {
        val DEFAULT_RETRY_TIMES: Int = ConfigValues.getInt("config_retry_time", 0)
        val DEFAULT_CONNECT_TIMEOUT: Int = ConfigValues.getInt("config_connect_timeout", 10000)
        val DEFAULT_SOCKET_TIMEOUT: Int = ConfigValues.getInt("config_socket_timeout", 10000)

        /**
         * Shared by all filter instances and keyed by API name. ConcurrentHashMap lets lookups run
         * while a config change rebuilds the map; between clear and reload, a lookup misses and
         * falls back to the defaults.
         */
        private val CONFIG_CACHE: MutableMap<String, ApiConfig> = ConcurrentHashMap()
    }

    init {
        ConfigCenter2.addListener("api_mtop_configs", this)
        loadConfigs()
    }

    fun getApiConfig(api: String?): ApiConfig? {
        if (api == null) {
            return null
        }
        return CONFIG_CACHE[api]
    }

    fun loadConfigs() {
        val list: List<ApiConfig>? = readConfigList()
        if (list != null) {
            for (item in list) {
                // A later entry with the same api name overwrites an earlier one.
                CONFIG_CACHE[item.api] = item
            }
        }
    }

    override fun doBefore(mtopContext: MtopContext?): String {
        val apiName = mtopContext?.mtopRequest?.apiName
        MtopDomainHelper.routeCashierRequest(mtopContext)
        val business = mtopContext?.mtopBuilder as? MtopBusiness
        business?.showLoginUI(false)

        CampusMtopLogger.logMessage("MtopApiConfigFilter, api: $apiName")
        val apiConfig = getApiConfig(apiName)
        if (apiConfig != null) {
            CampusMtopLogger.logMessage("$apiConfig")
        }

        val property = mtopContext?.property
        if (property != null) {
            // Example: with no entry for the API and no remote keys set, this gives 0 retries and
            // 10000 for both timeouts.
            property.retryTimes = apiConfig?.retryTimes ?: DEFAULT_RETRY_TIMES
            property.connTimeout = apiConfig?.connTimeout ?: DEFAULT_CONNECT_TIMEOUT
            property.socketTimeout = apiConfig?.socketTimeout ?: DEFAULT_SOCKET_TIMEOUT
        }
        return "CONTINUE"
    }

    fun readConfigList(): List<ApiConfig>? {
        var result: List<ApiConfig>? = null
        try {
            val configs: String = ConfigValues.getString("api_mtop_configs", "")
            if (configs.isNotEmpty()) {
                result = JSON.parseArray(configs, ApiConfig::class.java)
            }
        } catch (e: Exception) {
        }
        return result
    }

    override fun onConfigChanged(config: String, value: String?) {
        if (config == "api_mtop_configs") {
            CONFIG_CACHE.clear()
            loadConfigs()
        }
    }

    override fun getName(): String {
        return "mtop-biz-config"
    }

    @Keep
    data class ApiConfig(
        val api: String,
        val retryTimes: Int = 0,
        val connTimeout: Int = 10000,
        val socketTimeout: Int = 10000
    )
}
