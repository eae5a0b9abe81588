/*
 * Detects when a web page URL is a Taobao login page and replaces it with the native full login
 * flow. The URL fragments come from the "tb_login_url_list" config as a JSON string array. They
 * are parsed when the object is first used and again whenever the config center reports a change.
 * A URL matches when it contains any fragment, or else when the member SDK's OAuth service
 * recognizes it as a Taobao login URL. After login, WebLoginCallback may reload the URL into the
 * view.
 */
package app.login.intercept

import a.a.a.G.g_2
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.webbridge.launchInActivity
import app.config.ConfigCenter2
import app.config.ConfigListener
import app.config.ConfigValues
import app.device.Logger
import app.login.LoginFacade
import com.ali.user.open.core.AliMemberSDK
import com.ali.user.open.oauth.OauthService
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.Dispatchers

/**
 * 淘宝登录拦截器 - H5登录
 */
object TaoBaoLoginInterceptor : ConfigListener {

    // 淘宝登录地址列表
    var loginUrlList: List<String> = ArrayList()

    init {
        parseLoginUrls(ConfigValues.getString("tb_login_url_list", ""))
        ConfigCenter2.addListener("tb_login_url_list", this)
    }

    /**
     * Null or empty URLs never match; otherwise a fragment found anywhere in the URL counts as a
     * match.
     */
    fun isTaoBaoUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        for (s in loginUrlList) {
            if (url.contains(s)) return true
        }
        return false
    }

    /**
     * 检测淘宝登录页面，拉起原生登录
     */
    fun handleTaoBaoLogin(context: Activity?, view: g_2, url: String?, autoOpen: Boolean): Boolean {
        Logger.logDebug("WebTaoBaoLoginInterceptor", "handleTaoBaoLogin: $url")
        if (isTaoBaoUrl(url)) {
            launchLoginPage(context, view, url, autoOpen)
            return true
        } else {
            val oauthService = AliMemberSDK.getService(OauthService::class.java)
            if (oauthService != null && oauthService.isLoginUrl("taobao", url)) {
                launchLoginPage(context, view, url, autoOpen)
                return true
            }
        }
        return false
    }

    fun launchLoginPage(context: Activity?, view: g_2, url: String?, autoOpen: Boolean) {
        // A null or non-AppCompat activity is skipped silently, although handleTaoBaoLogin still
        // reports the URL as handled.
        val appCompatActivity = context as? AppCompatActivity ?: return
        appCompatActivity.launchInActivity(Dispatchers.Main) {
            LoginFacade.startFullLogin(appCompatActivity, WebLoginCallback(autoOpen, view, url))
        }
    }

    override fun onConfigChanged(config: String, value: String?) {
        if (config == "tb_login_url_list") {
            parseLoginUrls(value)
        }
    }

    private fun parseLoginUrls(value: String?) {
        try {
            // If parsing throws, the previous list is kept.
            loginUrlList = JSON.parseArray(value, String::class.java)
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
    }
}
