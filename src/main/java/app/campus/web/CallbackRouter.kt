/*
 * Keeps script callbacks keyed by a counter string so a page opened through launch can report back
 * to the caller. launch stores the callback, puts args and the key into a Bundle and navigates.
 * onResult reads the key from the returned Intent, removes that callback and sends either a JSON
 * object with a result field or a null message.
 */
package app.campus.web

import a.a.a.o.u
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.webbridge.sendJson
import app.webbridge.sendMessage
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicInteger

/**
 * 用户回调路由控制器
 */
class CallbackRouter {

  companion object {
    val instance = CallbackRouter()

    private val callbacks = HashMap<String, u>()
    private var callbackKeyCounter = AtomicInteger(1)

    @JvmStatic
    fun onResult(intent: Intent, result: String?) {
      val jsonObject = JSONObject()
      val callbackKey: String? = intent.getStringExtra("callback_key")
      if (callbackKey == null || callbacks[callbackKey] == null) {
        return
      }
      // Removing the entry means each key delivers at most one result; a second onResult with the
      // same key returns early.
      val jsCallback: u = callbacks.remove(callbackKey) ?: return
      if (result == null) {
        jsCallback.sendMessage(null)
      } else {
        jsonObject.put("result", result)
        jsCallback.sendJson(jsonObject)
      }
    }
  }


  /** 跳转页面并带回调返回 path or url */
  fun launch(context: Context?, url: String?, jsCallback: u?, vararg args: Pair<String, Any?>) {
    val params = Bundle()
    jsCallback?.let {
      // The key is read before the counter is incremented, so the first call uses "1" and the next
      // uses "2".
      val key = callbackKeyCounter.get().toString()
      callbacks[key] = it
      params.putAll(bundleOf(*args))
      params.putString("callback_key", key)
      callbackKeyCounter.incrementAndGet()
    }
    RouteNavigator.navigateWithBundle(context, url, params)
  }
}
