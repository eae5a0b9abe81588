/*
 * Thin wrappers that forward web view events to Logger under the WebView and JsBridge tags;
 * logJsBridge always passes 0 alongside the state flag.
 */
package app.webview

import app.device.Logger

/**
 * WebView small log tool
 */
object WebViewLog {
    fun logEvent(point: String, vararg params: String) {
        Logger.info("WebView", point, *params)
    }

    fun logLoadFailed(point: String, vararg params: String) {
        Logger.error("WebView", "loadFailed", *params)
    }

    fun logJsBridge(point: String, state: Boolean, vararg params: String) {
        Logger.logInfo("JsBridge", point, 0, state, *params)
    }
}
