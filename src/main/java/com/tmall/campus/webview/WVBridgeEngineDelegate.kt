/*
 * Intercepts JavaScript bridge calls so each call's details are registered before the base engine
 * handles it. nativeCall builds a WvMethodContext from the dotted name, hands it to
 * WvContextRegistry, then delegates to WVBridgeEngine; version only delegates.
 */
package com.tmall.campus.webview

import android.taobao.windvane.jsbridge.WVBridgeEngine
import android.text.TextUtils
import android.webkit.JavascriptInterface
import app.bridge.WvContextRegistry
import app.bridge.WvMethodContext
import a.a.a.G.g_2 as WebViewHost

class WVBridgeEngineDelegate(val webView: WebViewHost) : WVBridgeEngine(webView) {
    private fun getMethodContext(name: String, param: String, reqId: String, url: String): WvMethodContext? {
        if (TextUtils.isEmpty(name)) {
            return null
        }
        // Names need exactly one dot, e.g. "Obj.method" gives object "Obj" and method "method"; an
        // empty name or any other part count yields null.
        val strArr = name.split(".")
        if (strArr.size == 2) {
            val methodContext = WvMethodContext()
            methodContext.objectName = strArr[0]
            methodContext.methodName = strArr[1]
            methodContext.host = webView
            methodContext.token = reqId
            methodContext.params = param
            methodContext.url = url
            return methodContext
        }
        return null
    }

    @JavascriptInterface
    @com.uc.webview.export.JavascriptInterface
    override fun nativeCall(name: String, param: String, reqId: String, url: String) {
        val methodContext: WvMethodContext? = getMethodContext(name, param, reqId, url)
        // Registration happens before the super call, even when the context is null.
        WvContextRegistry.registerContext(methodContext)
        super.nativeCall(name, param, reqId, url)
    }

    @JavascriptInterface
    @com.uc.webview.export.JavascriptInterface
    override fun version(): String? {
        return super.version()
    }
}
