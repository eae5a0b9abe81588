/*
 * Exposes five methods to page scripts, annotated for both the platform WebView and the UC
 * WebView. They report the bridge version, the environment name, the plugin list as JSON and
 * per-plugin versions, which are read from the BridgeRegister annotation with a fallback of 1.
 */
package app.webview

import a.a.a.G.g_2
import a.a.a.b.a_2
import a.a.a.e.f
import android.text.TextUtils
import android.webkit.JavascriptInterface
import app.resource.WvPluginScanner
import app.webview.annotation.BridgeRegister
import com.alibaba.fastjson.JSON

class WebJsBridge(val webView: g_2) {
    @JavascriptInterface
    @com.uc.webview.export.JavascriptInterface
    fun getEmbedViewVersion(param: String?): Int {
        if (TextUtils.isEmpty(param)) {
            return 0
        }
        var jsObject = f.a(param) ?: return 0
        // An empty param or a null f.a result gives 0; a ClassNotFoundException leaves clazz null,
        // so an unknown class yields 1, just like an unannotated one.
        var clazz: Class<*>? = null
        try {
            clazz = if (jsObject.a() == null) Class.forName(jsObject.b()) else
                jsObject.a()!!.loadClass(jsObject.b())
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        val version = clazz?.getAnnotation(BridgeRegister::class.java)?.value ?: 1
        return version
    }

    @JavascriptInterface
    @com.uc.webview.export.JavascriptInterface
    fun getEnv(): String {
        return a_2.a?.name ?: ""
    }


    @JavascriptInterface
    @com.uc.webview.export.JavascriptInterface
    fun getPluginList(): String {
        return JSON.toJSONString(WvPluginScanner.scanPlugins(webView))
    }

    @JavascriptInterface
    @com.uc.webview.export.JavascriptInterface
    fun getPluginVersion(param: String?): Int {
        if (TextUtils.isEmpty(param)) {
            return 0
        }
        // Here 0 means no param or no matching JS object; any exception is printed and reported as
        // 1.
        return try {
            val jsObject = webView.getJsObject(param) ?: return 0
            val bridgeRegister = jsObject.javaClass.getAnnotation(BridgeRegister::class.java)
            bridgeRegister?.value ?: 1
        } catch (e: Exception) {
            e.printStackTrace()
            1
        }
    }

    @JavascriptInterface
    @com.uc.webview.export.JavascriptInterface
    fun getVersion(): Int {
        return 1
    }
}
