/*
 * Routes actions requested by a web page, by name, to handler methods that reply through the given
 * callback. Every handler except the scanner runs inside a launchInWebView block. Each of these
 * first checks LoginFacade.hasCpwToken, then answers with sendData, sendJson, sendError or
 * sendResult. The scanner instead hands the callback to Navigator.
 */
package app.webview.bridge

import android.content.Context
import app.login.LoginFacade
import app.account.user.UserCache
import app.campus.web.RouteTable
import app.campus.web.viewUrl
import mtop.rpc.ServiceFactory2
import app.webbridge.launchInWebView
import app.webbridge.sendData
import app.webbridge.sendError
import app.webbridge.sendJson
import app.webbridge.sendResult
import a.a.a.o.J
import a.a.a.o.j
import a.a.a.o.u
import com.alibaba.fastjson.JSON
import com.tmall.campus.bizwebview.plugin.Navigator
import kotlinx.coroutines.Job
import org.json.JSONObject

class CampusBridgeApi : j() {

    /**
     * Returns true for every action, unsupported ones included, so failures reach the page only
     * through the callback.
     */
    override fun execute(action: String?, params: String?, callback: u?): Boolean {
        when (action) {
            "getAuthToken" -> fetchAuthToken(callback)
            "getOpenUserId" -> fetchOpenUserId(callback)
            "getStudentAuthInfo" -> fetchStudentAuthInfo(callback)
            "openSystemBrowser" -> openUrl(params, callback)
            "scanCode" -> openScanner(callback)
            else -> {
                // With a null callback nothing is sent, but true is still returned.
                callback?.sendError("the method: $action is not supported!")
            }
        }
        return true
    }

    /**
     * 获取 AuthToken 数据
     */
    fun fetchAuthToken(callback: u?): Job? = callback?.launchInWebView {
        try {
            // The login check comes before the network request, so signed-out users never trigger
            // it.
            if (LoginFacade.hasCpwToken().not()) {
                callback.sendError("USER_NOT_LOGIN")
                return@launchInWebView
            }
            // The request runs synchronously inside the launched block; a null call, response or
            // data all end as a null token.
            val authToken = ServiceFactory2.instance.create(AccessTokenService::class.java)
                .fetchAccessToken()?.execute()?.data
            val token = authToken?.accessToken
            // Null and empty tokens both map to TOKEN_SERVICE_ERROR.
            if (token.isNullOrEmpty()) {
                callback.sendError("TOKEN_SERVICE_ERROR")
                return@launchInWebView
            }
            callback.sendData(token)
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Any thrown exception is reported with its message appended.
            callback.sendError("OBTAIN_TOKEN_FAILED: " + ex.message)
        }
    }

    /**
     * 获取 openId 数据
     */
    fun fetchOpenUserId(callback: u?): Job? = callback?.launchInWebView {
        if (LoginFacade.hasCpwToken().not()) {
            // This error code differs from the USER_NOT_LOGIN code sent by fetchAuthToken.
            callback.sendError("NOT_LOGIN")
            return@launchInWebView
        }
        // Falls back to the cached user when the live data holds no value. A null openUserId makes
        // org.json drop the key, so the page gets an empty object.
        val userInfo = LoginFacade.getUserInfoLiveData().value ?: UserCache.getCachedUserInfo()
        val openUserId = userInfo?.openUserId
        callback.sendJson(JSONObject().apply { put("openUserId", openUserId) })
    }

    /**
     * 获取认证信息
     */
    fun fetchStudentAuthInfo(callback: u?): Job? = callback?.launchInWebView {
        if (LoginFacade.hasCpwToken().not()) {
            callback.sendError("NOT_LOGIN")
            return@launchInWebView
        }
        // There is no cache fallback here, so a missing live value and a missing studentAuth both
        // give NOT_AUTH_INFO.
        val userInfo = LoginFacade.getUserInfoLiveData().value
        userInfo?.studentAuth?.let { studentAuth ->
            callback.sendJson(JSONObject().apply {
                put("campusName", studentAuth.campusName)
                put("authStatus", studentAuth.authStatus)
                put("enrollmentTime", studentAuth.enrollmentTime)
                put("passAuth", studentAuth.passAuth)
                put("successBy", studentAuth.successBy)
                put("ext", studentAuth.ext)
            })
        } ?: callback.sendError("NOT_AUTH_INFO")
    }

    /**
     * 打开 String URI
     */
    fun openUrl(params: String?, callback: u?): Job? = callback?.launchInWebView {
        try {
            // A parse failure or a null result throws and lands in the catch below, giving the
            // same reply as a rejected uri.
            val json = JSON.parseObject(params)
            val uri = json.getString("uri")
            // Only values starting with "http" pass; for example, "https" schemes pass and "tel:"
            // is rejected.
            if (uri.isNullOrEmpty() || uri.startsWith("http").not()) {
                callback.sendResult(J.c)
                return@launchInWebView
            }
            val context: Context = callback.c().context
            context.viewUrl(uri)
            // Success is signalled with no payload.
            callback.sendJson(null)
        } catch (e: Exception) {
            callback.sendResult(J.c)
        }
    }

    /**
     * 打开扫码界面
     */
    fun openScanner(callback: u?) {
        // Runs directly, without launchInWebView, and returns nothing; a null callback passes a
        // null context on.
        val context: Context? = callback?.c()?.context
        val uri = RouteTable.buildUri("/tools/scan")
        Navigator.openUri(context, uri, callback)
    }

    companion object
}
