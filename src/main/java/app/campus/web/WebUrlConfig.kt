/*
 * Supplies web page addresses and scan routing rules. Each value is read once from ConfigValues
 * when the object is first used and falls back to a CampusUrls address or an empty string.
 * matchScanRule decodes the Base64 rule list into a JSON array and fills scanRuleMap with
 * pattern-to-target pairs. It returns the first matching target, with the scanned text attached by
 * appendResult.
 */
package app.campus.web

import android.net.Uri
import app.common.AppEnvironment
import app.common.Base64Decoder
import app.config.ConfigValues
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject

/**
 * WebView 相关 URL 配置，可由配置项覆盖默认值
 */
object WebUrlConfig {

    /** 学生认证页面 URL */
    val studentCertificationUrl: String = ConfigValues.getString(
        "student_certification_url",
        CampusUrls.certificationFlowUrl,
    )

    /** 学生认证过期页面 URL */
    val studentCertificationExpiredUrl: String = ConfigValues.getString(
        "student_certification_expired_url", "",
    )

    /** 信息编辑页面 URL */
    val infoEditUrl: String = ConfigValues.getString(
        "info_edit_url", CampusUrls.infoEditPageUrl,
    )

    /** 账号与安全页面 URL */
    val accountAndSecurityUrl: String = ConfigValues.getString(
        "account_and_security_url", CampusUrls.accountSecurityUrl,
    )

    /** 意见反馈页面 URL */
    val feedbackUrl: String = ConfigValues.getString(
        "feedback_url", CampusUrls.feedbackPageUrl,
    )

    /** 关于应用页面 URL */
    val aboutAppUrl: String = ConfigValues.getString(
        "about_app_url", CampusUrls.aboutPageUrl,
    )

    /** 送花页面 URL */
    val flowerUrl: String = CampusUrls.flowerUrl

    /** 签到页面 URL */
    val signInUrl: String = ConfigValues.getString("sign_in_url", "")

    /** 举报用户页面 URL */
    val reportUserUrl: String = ConfigValues.getString(
        "report_user_url", CampusUrls.reportPageUrl,
    )

    /** 扫码规则列表（JSON 数组，每项含 rule 和 target） */
    val scanRuleList: String = ConfigValues.getString("scan_rule_list", "")

    /**
     * 构建意见反馈 URL，支持来源参数
     * @param source 来源标识
     */
    fun buildFeedbackUrl(source: String? = null): String = try {
        // A null or empty source returns the feedback address untouched; source profile turns a
        // base ending in ?loginRequired=true into one ending in &source=profile.
        if (source.isNullOrEmpty()) feedbackUrl
        else Uri.parse(feedbackUrl).buildUpon()
            .appendQueryParameter("source", source).build().toString()
    } catch (e: Exception) {
        e.printStackTrace()
        feedbackUrl
    }

    /**
     * 将扫码结果附加到 URL 的 result 参数
     * @param baseUrl 基础 URL，若为 "direct" 则直接返回扫码结果
     * @param scanResult 扫码结果
     */
    private fun appendResult(baseUrl: String, scanResult: String): String? = try {
        // A target of direct returns the scanned text itself; otherwise the text is encoded into a
        // result query parameter.
        if (baseUrl == "direct") scanResult
        else Uri.parse(baseUrl).buildUpon()
            .appendQueryParameter("result", scanResult).build().toString()
    } catch (e: Exception) {
        // A build failure yields null, which matchScanRule returns as its answer.
        null
    }

    /** 扫码规则映射缓存：pattern -> targetUrl */
    private val scanRuleMap = mutableMapOf<String, String>()

    /**
     * 根据扫码结果匹配规则，返回跳转目标 URL
     * 匹配成功则返回 targetUrl；无匹配时非正式环境返回原始内容，正式环境返回 null
     */
    @JvmStatic
    fun matchScanRule(scanResult: String): String? {
        // The map is emptied and rebuilt from scanRuleList on every call.
        scanRuleMap.clear()
        return try {
            val jsonArray = JSON.parseArray(
                Base64Decoder.decodeBase64(scanRuleList)
            )
            for (item in jsonArray) {
                // Every array item must be a JSON object; any other item throws and sends the
                // whole call to the catch branch.
                val jsonObj = item as JSONObject
                // A repeated rule overwrites the earlier target but keeps its first position,
                // since mutableMapOf keeps insertion order.
                scanRuleMap[jsonObj.getString("rule")] = jsonObj.getString("target")
            }
            // 遍历规则正则匹配
            for (pattern in scanRuleMap.keys) {
                // Patterns are tried in map order, and the first whole-string match wins: pattern
                // \d+ with target direct returns 12345 for a scan of 12345.
                if (Regex(pattern).matches(scanResult)) {
                    val target = scanRuleMap[pattern]
                    // A match whose target is null or empty returns null at once, without trying
                    // later patterns.
                    return if (!target.isNullOrEmpty()) appendResult(target, scanResult) else null
                }
            }
            // 非正式环境返回原始扫码内容
            if (AppEnvironment.debugEnv == 0) null else scanResult
        } catch (e: Exception) {
            e.printStackTrace()
            if (AppEnvironment.debugEnv == 0) null else scanResult
        }
    }
}
