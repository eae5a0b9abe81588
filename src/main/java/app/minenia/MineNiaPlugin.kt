/*
 * Handles four web-page actions by name (logout, user info, user ID change and mall binding) and
 * answers each through the callback passed to execute. The logout, user-info and bind actions run
 * inside coroutines started with launchInWebView, and getUserInfo runs on Dispatchers.IO. Login
 * state is read from LoginFacade. User data comes from UserCache, first the live value and then
 * the cached one. The checks for logout and binding come from services that DRouter looks up.
 */
package app.minenia

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.account.user.UserCache
import app.campus.web.ContextAsyncChecker
import app.campus.web.SuspendBooleanCheck
import app.login.LoginFacade
import app.webbridge.launchInWebView
import app.webbridge.sendData
import app.webbridge.sendError
import app.webbridge.sendJson
import app.webbridge.sendMessage
import app.webview.annotation.BridgeRegister
import com.alibaba.fastjson.JSON
import a.a.a.h.h.a_2 as PluginConfig
import a.a.a.o.u as BridgeCallback
import a.a.a.o.j as BridgePlugin
import a.a.a.G.g_2 as WebViewHost
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import com.didi.drouter.api.DRouter

@BridgeRegister(2)
class MineNiaPlugin : BridgePlugin() {

    companion object {
    }

    /**
     * Returns true for every action, including unknown ones, which are answered with an error
     * naming the action.
     */
    override fun execute(action: String?, params: String?, callback: BridgeCallback?): Boolean {
        when (action) {
            "logout" -> {
                logout(callback)
                return true
            }
            "getInfo" -> {
                getUserInfo(callback)
                return true
            }
            "userIdDidChange" -> {
                onUserIdChanged(params, callback)
                return true
            }
            "bindWdMall" -> {
                bindWdMall(callback)
                return true
            }
        }
        // 不支持的方法
        callback?.sendError("the method: $action is not supported!")
        return true
    }

    override fun initialize(
        context: Context?,
        config: PluginConfig?,
        webView: WebViewHost?,
        param: Any?,
        name: String?
    ) {
        super.initialize(context, config, webView, param, name)
    }

    /**
     * Expects params as JSON with a userId string; a null params becomes an empty string whose
     * parse throws, landing in the catch.
     */
    fun onUserIdChanged(params: String?, callback: BridgeCallback?) {
        try {
            val jsonObject = JSONObject(params ?: "")
            val userId = jsonObject.getString("userId")
            // Only numeric IDs are broadcast; for example "12345" passes, while "abc" gets an
            // error naming the value.
            if (userId.toLongOrNull() == null) {
                callback?.sendError("userId is $userId, invalid")
                return
            }
            LoginFacade.broadcastIdChanged(userId = userId)
            // Success is answered with a null JSON payload.
            callback?.sendJson(null)
        } catch (e: Exception) {
            callback?.sendMessage()
        }
    }

    fun logout(callback: BridgeCallback?) {
        callback?.launchInWebView {
            // A missing service and a false result both take the else branch.
            val result = DRouter.build(SuspendBooleanCheck::class.java).getService()?.checkAvailableAsync()

            if (result == true) {
                // The page is told "true" before navigation starts, so it gets its answer even
                // though the login screen then clears the existing task.
                callback.sendData("true")

                // If the host context is not an Activity, the safe cast yields null and start
                // receives null.
                val context = callback.host?.context
                // Intent flags are handed to the router through the router_start_activity_flags
                // extra; CLEAR_TASK takes effect only together with NEW_TASK.
                DRouter.build("/user/login")
                    .putExtra("router_start_activity_flags", Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    .start(context as? Activity)
            } else {
                callback.sendMessage()
            }

        }
    }

    fun getUserInfo(callback: BridgeCallback?) {
        callback?.launchInWebView(context = Dispatchers.IO) {
            try {
                // Without a token the user is reported as not logged in before any cache is read.
                if (!LoginFacade.hasCpwToken()) {
                    callback.sendError("USER_NOT_LOGIN")
                    return@launchInWebView
                }
                // 先从 LiveData 获取
                val userInfo = UserCache.getUserInfoLiveData().value
                // Both sources are serialized with fastjson and re-parsed into an org.json object
                // before sending.
                if (userInfo != null) {
                    callback.sendJson(JSONObject(JSON.toJSONString(userInfo)))
                    return@launchInWebView
                }
                // 再从缓存获取
                val cachedInfo = UserCache.getCachedUserInfo()
                if (cachedInfo != null) {
                    callback.sendJson(JSONObject(JSON.toJSONString(cachedInfo)))
                    return@launchInWebView
                }
                // 都没有获取到，返回错误
                callback.sendError("no user info")
            } catch (e: Exception) {
                // Any failure, including one in serialization, is answered with the exception
                // message.
                callback.sendMessage(e.message)
            }
        }
    }

    fun bindWdMall(callback: BridgeCallback?) {
        callback?.launchInWebView {
            if (!LoginFacade.hasCpwToken()) {
                callback.sendError("USER_NOT_LOGIN")
                return@launchInWebView
            }
            // 判断是否绑定成功了
            val userInfo = UserCache.getUserInfoLiveData().value
            // Missing user info or a missing vdInfo counts as not bound and falls through to the
            // checker service.
            val bindSuccess = userInfo?.vdInfo?.bindSuccess ?: false
            if (bindSuccess) {
                callback.sendData("true")
                return@launchInWebView
            }

            val context = callback.host.context
            // Unlike the logout check, this one receives the host context; a missing service
            // counts as failure.
            val result = DRouter.build(ContextAsyncChecker::class.java).getService()?.checkAvailable(context)
            if (result == true) {
                callback.sendData("true")
            } else {
                callback.sendMessage()
            }
        }
    }
}
