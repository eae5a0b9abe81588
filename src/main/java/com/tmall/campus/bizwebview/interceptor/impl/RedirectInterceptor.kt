/*
 * Redirects web page loads using rules read from the config key web_redirect_rules, stored as a
 * Base64 encoded JSON array of rule and target pairs. parseValue decodes that string through
 * parseRules, and intercept reads the inherited value to test each URL against the rules in order.
 */
package com.tmall.campus.bizwebview.interceptor.impl

import a.a.a.G.g_2
import android.app.Activity
import androidx.annotation.Keep
import app.common.Base64Decoder
import com.alibaba.fastjson.JSON
import browser.client.Cleanable
import e.q.a.webview.interceptor.ConfigBackedInterceptor
import app.config.ConfigListener

/**
 * URL跳转拦截器
 * 按配置的规则匹配URL：目标为 "root" 时清理页面并加载原始URL，目标为http地址时直接加载该地址
 */
object RedirectInterceptor : ConfigBackedInterceptor<List<RedirectInterceptor.RedirectInfo>>(),
    ConfigListener {

    fun parseRules(jsonBase64: String?): List<RedirectInfo>? {
        if (jsonBase64 == null || jsonBase64.isEmpty()) return null
        return try {
            JSON.parseArray(
                Base64Decoder.decodeBase64(jsonBase64),
                RedirectInfo::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun parseValue(value: String?): List<RedirectInfo>? {
        return parseRules(value)
    }

    override fun intercept(
        activity: Activity?,
        webview: g_2,
        url: String,
        origin_url: String?
    ): Boolean {
        if (value.isNullOrEmpty()) return false
        return try {
            value!!.any {
                // A rule with a null pattern returns false from intercept itself, so the rules
                // after it are never checked.
                val rule = it.rule?.toRegex() ?: return false
                val target = it.target
                // The pattern has to match the whole URL, not just part of it.
                if (rule.matches(url)) {
                    if (target == "root") {
                        (activity as? Cleanable)?.clean()
                        webview.loadUrl(origin_url)
                        return true
                    } else if (target.isNotEmpty() && target.startsWith("http")) {
                        webview.loadUrl(target)
                        return true
                    }
                }
                false
            }
        } catch (e: Exception) {
            // An invalid regex in any rule lands here, and the page is not intercepted.
            return false
        }
    }

    override fun getConfigKey(): String {
        return "web_redirect_rules"
    }

    @Keep
    data class RedirectInfo(val rule: String, val target: String)
}
