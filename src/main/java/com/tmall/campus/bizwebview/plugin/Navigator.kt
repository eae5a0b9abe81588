/*
 * Turns URIs from the web bridge into navigation. openPage reads a uri from a JSON payload and
 * passes it to openUri, which picks an action by scheme: the system browser, the in-app web view,
 * the app store, a generic view intent, or handleCampusUri for campusmerchants links.
 * handleCampusUri builds a path and routes it to login, Taobao binding, student authentication,
 * system settings, CallbackRouter, the route table or the update guide. Most branches answer the
 * caller through sendJson, sendError or sendMessage. The login, binding and authentication flows
 * register listeners and reply later.
 */
package com.tmall.campus.bizwebview.plugin

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import app.bluetooth.scan.LoginNavigateCallback
import app.bluetooth.scan.LoginReplyCallback
import app.common.AppEnvironment
import app.campus.core.common.HardwareInfoProvider
import app.webbridge.launchInContext
import app.webbridge.launchInWebView
import app.webbridge.sendError
import app.webbridge.sendJson
import app.webbridge.sendMessage
import bridge.event.JsEventBridge
import app.login.LoginFacade
import app.login.LoginStateChecker
import app.campus.web.CallbackRouter
import app.campus.web.CampusUrls
import app.campus.web.PermissionSettings
import app.campus.web.RouteNavigator
import app.campus.web.RouteTable
import app.campus.web.openUrlInContext
import app.campus.web.startViewIntent
import app.campus.web.viewUrl
import com.alibaba.fastjson.JSON
import com.taobao.login4android.broadcast.LoginAction
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.json.JSONObject
import a.a.a.o.u as BridgeCallback

object Navigator {
    /**
     * Runs on Dispatchers.Default in the callback's web-view scope and returns null when callback
     * is null. Exceptions thrown while parsing params are reported with their message through
     * sendMessage.
     */
    fun openPage(params: String?, callback: BridgeCallback?): Job? {
        return callback?.launchInWebView(Dispatchers.Default) {
            try {
                val uri = JSON.parseObject(params, NavigatorParams::class.java).uri
                // An empty uri is rejected before Uri.parse, so the caller gets an explicit error
                // instead of a scheme-less dispatch.
                if (uri.isEmpty()) {
                    callback.sendError("invalid uri!")
                    return@launchInWebView
                }
                // The host context may be null. openUri still replies in that case, but it skips
                // the actions that need a context.
                openUri(callback.getHost()?.context, Uri.parse(uri), callback)
            } catch (e: Exception) {
                callback.sendMessage(e.message)
            }
        }
    }

    private fun openWebPage(context: Context?, uri: Uri, callback: BridgeCallback?) = try {
        val url = Uri.parse(URLDecoder.decode(uri.getQueryParameter("url"), "UTF-8"))
        openUri(context, url, callback)
    } catch (e: Exception) {
        callback?.sendMessage(e.message)
    }

    /**
     * Replies at once with isLoggedIn=true when a token exists. Otherwise it starts one-key login
     * and answers once the user finishes or cancels.
     */
    private fun startLogin(callback: BridgeCallback?) {
        val result = JSONObject()
        callback?.run {
            launchInWebView(Dispatchers.Main) {
                if (LoginFacade.hasCpwToken()) {
                    result.put("isLoggedIn", true)
                    sendJson(result)
                } else {
                    // LoginReplyCallback shares this result object and callback, so it can build
                    // and send the reply. It is registered before login is launched.
                    val loginCallback = LoginReplyCallback(result, callback)
                    LoginFacade.addLoginCallback(loginCallback)
                    // The cancel handler first unregisters the reply listener, so a later login
                    // cannot answer this request a second time. It then reports isLoggedIn=false.
                    LoginFacade.loginWithAction(LoginAction.NOTIFY_LOGIN_CANCEL) { // 用户中途取消
                        LoginFacade.removeLoginCallback(loginCallback)
                        result.put("isLoggedIn", false)
                        sendJson(result)
                    }
                    LoginFacade.launchOneKeyLogin()
                }
            }
        }
    }

    fun openUri(context: Context?, uri: Uri, callback: BridgeCallback? = null) {
        try {
            val url = uri.toString()
            when (uri.scheme) {
                "http", "https" -> {
                    // Only the exact string true selects the external browser. Any other value, or
                    // no parameter at all, keeps the link in-app.
                    if (uri.getQueryParameter("systembrowser") == "true") {
                        context?.viewUrl(url) //外部浏览器打开
                    } else {
                        context?.openUrlInContext(url) //当前webview打开
                    }
                    // Success is reported as soon as the open call returns, without waiting for
                    // the page to load.
                    callback?.sendJson(null)
                }
                "appstore" -> {
                    val appId = uri.host
                    if (appId.isNullOrEmpty()) {
                        callback?.sendError("invalid host!")
                    } else {
                        // Uses the application context, so this branch works even when context is
                        // null.
                        HardwareInfoProvider.openAppStore(AppEnvironment.getAppContext(), appId)
                        callback?.sendJson(null)
                    }
                }

                "campusmerchants" -> handleCampusUri(context, uri, callback) //自定义链接
                else -> {
                    // startViewIntent reports whether it launched something. A false result or a
                    // null context becomes the "target app not found!" error.
                    if (context != null && context.startViewIntent(url)) {
                        callback?.sendJson(null)
                    } else {
                        callback?.sendError("target app not found!")
                    }
                }
            }
        } catch (e: Exception) {
            callback?.sendMessage(null)
        }
    }

    /**
     * Returns false without replying for other schemes, and false after sending an error when host
     * or path is missing. Otherwise it returns true, including when the link falls back to the
     * update guide.
     */
    fun handleCampusUri(context: Context?, uri: Uri, callback: BridgeCallback? = null): Boolean {
        if (uri.scheme != "campusmerchants") return false
        if (uri.host.isNullOrEmpty() || uri.path.isNullOrEmpty()) {
            callback?.sendError("invalid uri: $uri")
            return false
        }
        val uriPath = uri.extractPath()
        // Rebuilt from host and path because in a //-style URI the first segment is parsed as the
        // host.
        val path = "/" + uri.host + uri.path
        if (path.isEmpty()) {
            callback?.sendError("invalid uri: $uri")
        } else if (path == "/web/open") { // 内部Webview打开网址
            openWebPage(context, uri, callback)
        } else if (path == "/user/login") { // 登录
            startLogin(callback)
        } else if (path == "/user/bindTaobao") { // 绑定淘宝账号
            bindTaobao(callback)
        } else if (path == "/user/studentAuth") { // 跳转实名认证
            openStudentAuthPage(context, callback)
        } else if (RouteTable.interceptPaths.contains(path)) { // 行为拦截并跳转
            openSystemSettings(context, uriPath, callback)
        } else if (RouteTable.tabPathFlags[path] == true) { // CallbackRouter-&-Tab业务跳转
            CallbackRouter.instance.launch(context, appendScanParam(uriPath, callback), callback)
        } else if (RouteTable.knownPaths.contains(path)) { // 路由表直接跳转
            RouteNavigator.navigate(context, uriPath)
            callback?.sendJson(null)
        } else { // 未知路径，跳转更新引导页
            // Unrecognised paths open the update guide instead of failing, and they still count as
            // handled.
            updateGuide(context, callback)
        }
        return true
    }

    /**
     * Finishes the host only when its context is an Activity. The reply is sent in every case.
     */
    fun closePage(callback: BridgeCallback?) {
        val context = callback?.getHost()?.context as? Activity
        if (context != null) {
            context.finish() //关闭当前页面
        }
        callback?.sendJson(null)
    }

    /**
     * Runs on Dispatchers.Default in the context's scope and returns null, with no reply, when
     * context is null. checkLoginAndBindState yields a flag plus a JSON result, and the later
     * branches add studentAuthStatus to it.
     */
    fun openStudentAuthPage(context: Context?, callback: BridgeCallback?): Job? {
        return context?.launchInContext(Dispatchers.Default) {
            val (isLoggedIn, loginResult) = LoginStateChecker.checkLoginAndBindState(context)
            if (!isLoggedIn) {
                callback?.sendJson(loginResult)
            } else if (LoginFacade.isStudentAuthorized()) {
                loginResult.put("studentAuthStatus", LoginFacade.getStudentAuthStatus())
                callback?.sendJson(loginResult)
            } else {
                toStudentAuthPage(context) { authStatus ->
                    loginResult.put("studentAuthStatus", authStatus)
                    callback?.sendJson(loginResult)
                }
            }
        }
    }

    /**
     * Replies at once when both a token and a Taobao session exist. With a token but no session it
     * goes to doBind. Without a token it starts one-key login, with LoginNavigateCallback waiting
     * for the outcome.
     */
    private fun bindTaobao(callback: BridgeCallback?) {
        val result = JSONObject()
        callback?.run {
            launchInWebView(Dispatchers.Main) {
                if (LoginFacade.hasCpwToken() && LoginFacade.hasTaobaoSession()) {
                    result.put("isLoggedIn", true)
                    result.put("boundTaobao", true)
                    sendJson(result)
                } else if (LoginFacade.hasCpwToken() && !LoginFacade.hasTaobaoSession()) {
                    doBind(callback, result)
                } else if (!LoginFacade.hasCpwToken()) {
                    val loginCallback = LoginNavigateCallback(result, callback)
                    LoginFacade.addLoginCallback(loginCallback)
                    LoginFacade.loginWithAction(LoginAction.NOTIFY_LOGIN_CANCEL) { // 用户中途取消
                        LoginFacade.removeLoginCallback(loginCallback)
                        result.put("isLoggedIn", false)
                        result.put("boundTaobao", false)
                        sendJson(result)
                    }
                    LoginFacade.launchOneKeyLogin()
                }
            }
        }
    }

    private fun updateGuide(context: Context?, callback: BridgeCallback?) {
        RouteNavigator.navigate(context, "/jumpLanding/updateGuide") //跳转更新引导页
        callback?.sendJson(null)
    }

    /**
     * The one-shot listener is added before navigating, and the same event name is passed to the
     * opened page as cancelEvent. A payload that is not JSON, or that lacks studentAuthStatus,
     * yields "unknown".
     */
    private fun toStudentAuthPage(context: Context, callback: (String) -> Unit) {
        JsEventBridge.addOneShotListener("studentAuthStatusDidChange") { jsonStr ->
            var authStatus = "unknown"
            try {
                authStatus = JSONObject(jsonStr).getString("studentAuthStatus")
            } catch (e: Exception) {
                // 解析失败时保持 "unknown"
            }
            callback.invoke(authStatus)
        }
        val schemeUrl = CampusUrls.authenticateUrl
        RouteNavigator.navigate(
            context, "/web/open",
            "url" to schemeUrl, "cancelEvent" to "studentAuthStatusDidChange"
        )
    }

    /**
     * Drops the first character of the scheme-specific part, turning //host/path into /host/path.
     * If the part is empty, substring throws and null is returned.
     */
    private fun Uri.extractPath(): String? {
        return try {
            schemeSpecificPart.substring(1)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Only the exact path /tools/scan with a non-null callback becomes
     * /tools/scan?needNoAction=true. Every other path, including /tools/scan with a query, passes
     * through unchanged.
     */
    private fun appendScanParam(path: String?, callback: BridgeCallback?): String? {
        return if (callback != null && path == "/tools/scan") {
            val uri = Uri.parse(path)
            uri.buildUpon().appendQueryParameter("needNoAction", "true").build().toString()
        } else {
            path
        }
    }

    @Keep
    data class NavigatorParams(
        val uri: String,
    )


    /**
     * Runs on the main dispatcher, and verification starts only when the host is an
     * AppCompatActivity. Code 0 sets boundTaobao true and any other code sets it false; both cases
     * reply with the shared result.
     */
    internal fun doBind(callback: BridgeCallback?, result: JSONObject) {
        callback?.run {
            launchInWebView(Dispatchers.Main) {
                val context = callback.getHost().context
                if (context is AppCompatActivity) {
                    LoginFacade.verifyTaobaoAccount(context) { code, message ->
                        Log.d("Navigator", "doBind: $code $message")
                        if (code == 0) { // 绑定成功
                            result.put("boundTaobao", true)
                            sendJson(result)
                        } else {
                            result.put("boundTaobao", false)
                            sendJson(result)
                        }
                    }
                }
            }
        }
    }

    /**
     * 1.跳转到系统位置权限
     * 2.跳转到系统蓝牙权限
     * 3.跳转到系统WiFi权限
     * 4.跳转到系统设置
     */
    fun openSystemSettings(context: Context? = null, path: String?, callback: BridgeCallback?) {
        // The host's context is preferred over the passed one, and a reply is sent only when some
        // context exists. An unlisted path opens nothing but is still answered with success.
        val activityContext = callback?.host?.context ?: context
        if (activityContext != null) {
            when (path) {
                "/system/location" -> PermissionSettings.openLocation(activityContext) //打开定位页面
                "/system/bluetooth" -> PermissionSettings.openBluetooth(activityContext) //打开蓝牙页面
                "/system/wifi" -> PermissionSettings.openWifi(activityContext)
                "/system/settings" -> PermissionSettings.openSettings(activityContext) //打开系统设置
            }
            callback?.sendJson(null)
        }
    }

    /**
     * The reply is sent first, then onBackPressed is called when the host is an Activity. Other
     * hosts get only the reply.
     */
    fun goBack(callback: BridgeCallback?) {
        callback?.sendJson(null)
        val context = callback?.getHost()?.context as? Activity
        context?.onBackPressed()
    }
}
