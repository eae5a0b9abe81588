/*
 * Sends bridge results back through callback extensions. Each builds a WvResult and passes an
 * onSuccess or onError call to host's _post, so nothing is sent when host is null. Success
 * payloads go under "data"; errors may carry "message", "code" and a return code. launchInWebView
 * starts a coroutine only when host's context is an AppCompatActivity and otherwise returns null.
 */
package app.webbridge

import a.a.a.o.u as BridgeCallback
import a.a.a.o.J as WvResult
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

/**
 * 在 WebView 所在的 Activity 中启动协程
 */
fun BridgeCallback.launchInWebView(
    context: CoroutineContext = Dispatchers.Main, start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
) = (host?.context as? AppCompatActivity)?.launchInActivity(context, start, block)

/**
 * onSuccess([data])
 */
fun BridgeCallback.sendData(data: String) {
    host?._post { onSuccess(WvResult().apply { put("data", data) }) }
}

/**
 * onError([WvResult])
 */
fun BridgeCallback.sendResult(wvResult: WvResult) {
    host?._post { onError(wvResult) }
}

/**
 *  onError([retCode],[message],[code])
 */
fun BridgeCallback.sendError(retCode: String, message: String? = null, code: String? = null) {
    val ret = WvResult()
    // A null or empty message or code is omitted rather than sent as an empty field.
    if (!message.isNullOrEmpty()) {
        ret.put("message", message)
    }
    if (!code.isNullOrEmpty()) {
        ret.put("code", code)
    }
    ret.setRetCode(retCode)
    host?._post { onError(ret) }
}

fun BridgeCallback.sendJson(json: JSONObject?) {
    // A null JSON object is reported as data true.
    host?._post { onSuccess(WvResult().apply { put("data", json ?: true) }) }
}

/**
 * onError([message])
 */
fun BridgeCallback.sendMessage(message: String? = null) {
    host?._post {
        onError(WvResult().apply {
            // A null message yields an onError with no fields set.
            message?.run { put("message", this) }
        })
    }
}
