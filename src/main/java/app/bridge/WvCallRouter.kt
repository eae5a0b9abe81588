package app.bridge

import app.config.ConfigValues
import app.device.Logger
import app.webview.WebViewLog
import com.alibaba.fastjson.JSON

/**
 * Logs JSBridge callbacks.
 *
 * "MtopWVPlugin.send" calls are written to [Logger], all other plugin calls
 * to [WebViewLog].
 */
class WvCallRouter : WvMessageListener {

    override fun onMessage(wvContext: WvMethodContext, callback: String, success: Boolean) {
        // The joined key equals MTOP_SEND_METHOD only when d is "MtopWVPlugin" and e is "send";
        // every other pair goes to trackPluginCall.
        val methodKey = wvContext.d + "." + wvContext.e
        if (MTOP_SEND_METHOD == methodKey) {
            trackMtopSend(wvContext, callback, success)
        } else {
            trackPluginCall(wvContext, callback, success)
        }
    }

    /**
     * Generic plugin method tracking.
     *
     * Logs the plugin name, method, params, callback payload, and latency to
     * [WebViewLog.logJsBridge]. WVTBUserTrack calls are skipped.
     */
    private fun trackPluginCall(wvContext: WvMethodContext, callback: String, success: Boolean) {
        val objectName = wvContext.d
        // WVTBUserTrack calls produce no log entry at all.
        if ("WVTBUserTrack" == objectName) {
            return
        }
        val elapsedTime = wvContext.getElapsedTime()
        WebViewLog.logJsBridge(
            objectName, success,
            wvContext.e, wvContext.f, callback, elapsedTime.toString()
        )
    }

    /**
     * Dedicated tracking for MTOP "send" calls.
     *
     * Can be switched off with the "mtop_bridge_log_enable" config key (on by
     * default). Extracts the "api" field from params and writes the call
     * detail via [Logger.logInfo].
     */
    private fun trackMtopSend(wvContext: WvMethodContext, callback: String, success: Boolean) {
        // The default of true keeps this logging on when the key is absent.
        if (!ConfigValues.getBoolean("mtop_bridge_log_enable", true)) {
            return
        }
        // Nothing here is caught, so a parse failure reaches dispatchCallback and the monitors
        // after this one are not notified.
        val api = JSON.parseObject(wvContext.f).getString("api")
        Logger.logInfo(
            "MtopBridge", "send", 0,
            success,
            wvContext.d, api,
            wvContext.f, callback, wvContext.getElapsedTime().toString()
        )
    }

    companion object {
        private const val MTOP_SEND_METHOD = "MtopWVPlugin.send"
    }
}
