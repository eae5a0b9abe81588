package e.q.a.c.storage

import a.a.a.G.g_2
import a.a.a.h.h.a_2
import a.a.a.o.j
import a.a.a.o.u
import android.content.Context
import android.text.TextUtils
import app.webview.annotation.BridgeRegister
import app.webbridge.launchInWebView
import app.webbridge.sendData
import app.webbridge.sendError
import app.webbridge.sendJson
import app.webbridge.sendMessage
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.Dispatchers

@BridgeRegister(1)
class StorageBridge : j() {
    companion object {}

    /**
     * This always returns true, so an unsupported action is reported through the callback, not
     * through the return value.
     */
    override fun execute(action: String?, params: String?, callback: u?): Boolean {
        when(action){
            "setStorage" -> {
                setStorage(params, callback)
            }
            "removeStorage" -> {
                removeStorage(params, callback)
            }
            "getStorage" -> {
                getStorage(params, callback)
            }
            else -> {
                callback?.sendError("the action: $action is not supported!")
            }
        }
        return true
    }

    override fun initialize(
        context: Context?,
        config: a_2?,
        host: g_2?,
        data: Any?,
        tag: String?
    ) {
        super.initialize(context, config, host, data, tag)
    }

    fun getStorage(
        params: String?,
        callback: u?
    ){
        // With a null callback nothing runs, so no read happens and no reply is sent.
        callback?.launchInWebView(Dispatchers.IO) {
            try {
                val json = JSON.parseObject(params)
                val key = json.getString("key")
                // isEmpty rejects both a missing key (null) and an empty one.
                if (TextUtils.isEmpty(key)){
                    //param error
                    callback.sendError("invalid key!")
                    return@launchInWebView
                }
                // An absent key yields "", so the page cannot tell it apart from a stored empty
                // string.
                val value = WebStorage.get(key, "") ?: ""

                callback.sendData(value)
            } catch (ex: Exception) {
                ex.printStackTrace()
                //param parse error
                callback.sendMessage(ex.message)
            }
        }
    }

    fun setStorage(
        params: String?,
        callback: u?
    ){
        callback?.launchInWebView(Dispatchers.IO) {
            try {
                val json = JSON.parseObject(params)
                val key = json.getString("key")
                // A missing "value" comes back as null and is handed to put unchanged.
                val value = json.getString("value")

                if (TextUtils.isEmpty(key)){
                    //param error
                    callback.sendError("invalid key!")
                    return@launchInWebView
                }
                WebStorage.put(key, value)
                // Success is acknowledged with a null JSON payload.
                callback.sendJson(null)
            } catch (ex: Exception) {
                ex.printStackTrace()
                //param parse error
                callback.sendMessage(ex.message)
            }
        }
    }

    fun removeStorage(
        params: String?,
        callback: u?
    ){
        callback?.launchInWebView(Dispatchers.IO) {
            try {
                val json = JSON.parseObject(params)
                val key = json.getString("key")
                if (TextUtils.isEmpty(key)){
                    //param error
                    callback.sendError("invalid key!")
                    return@launchInWebView
                }

                WebStorage.remove(key)
                callback.sendJson(null)
            } catch (ex: Exception) {
                ex.printStackTrace()
                //param parse error
                callback.sendMessage(ex.message)
            }
        }
    }
}
