package com.tmall.campus.webview.holder

import a.a.a.G.g_2
import a.a.a.G.k
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.taobao.windvane.extra.uc.WVUCWebView
import android.taobao.windvane.webview.WVWebView
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.widget.FrameLayout
import app.common.AppEnvironment
import app.config.ConfigValues
import app.campus.web.viewUrl
import app.webview.WebJsBridge
import app.bridge.WvContextRegistry
import webview.client.WebChromeDispatcher
import webview.client.WebSettingsWrapper
import webview.client.WebViewRouter
import com.tmall.campus.webview.WVBridgeEngineDelegate
import com.tmall.campus.webview.WebkitType

class WebViewHolder : FrameLayout, g_2 {
    /**
     * Last router passed to setWebViewClient; stays null until initBridges (or a direct
     * setWebViewClient call) runs.
     */
    private var webViewClientHolder: WebViewRouter? = null
    /**
     * Last dispatcher passed to setWebChromeClient; stays null until initBridges (or a direct
     * call) runs.
     */
    private var webChromeClientHolder: WebChromeDispatcher? = null
    /**
     * Assigned only by initWebView, so a holder built by a constructor without a WebkitType throws
     * UninitializedPropertyAccessException on any delegated call until initWebView has run.
     */
    private lateinit var mWebView: g_2

    constructor(context: Context) : this(context, null)

    /**
     * Delegates to the attribute constructor with no attributes, then builds the engine view right
     * away, so this is the only constructor that leaves the holder ready to use.
     */
    constructor(context: Context, webkitType: WebkitType) : this(context, null) {
        initWebView(context, webkitType)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Picks the engine subclass, fills this frame with it and then wires bridges, clients and
     * settings. Calling it again would add a second child view and replace mWebView.
     */
    fun initWebView(context: Context, type: WebkitType) {
        mWebView = when (type) {
            WebkitType.UC -> object : WVUCWebView(context) {
                init {
                    ucSettings.setLowPriWpkBid(AppEnvironment.getAppSecret())
                }

                // Only the single-argument overload on the UC engine is intercepted, so every
                // script it evaluates is also parsed for bridge success or failure callbacks.
                override fun evaluateJavascript(script: String?) {
                    super.evaluateJavascript(script)
                    forwardJsCallback(script)
                }
            }
            WebkitType.CHROMIUM -> object : WVWebView(context) {}
        }
        // The engine view is added full size in both directions, so it always covers the whole
        // holder.
        addView(
            mWebView as View,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Must follow the assignment above, because every bridge and client setup call
        // dereferences mWebView.
        initBridges(context)
    }

    /**
     * Installs both JavaScript interfaces before the clients and settings, so the names
     * "__windvane__" and "__container__" are registered on the engine before any page loads
     * through this holder.
     */
    fun initBridges(context: Context) {
        addJsInterface(WVBridgeEngineDelegate(mWebView), "__windvane__")
        addJsInterface(WebJsBridge(mWebView), "__container__")
        setWebViewClient(WebViewRouter(context))
        setWebChromeClient(WebChromeDispatcher(context))
        configureWebSettings()
        bindDownloadListener()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebSettings() {
        // Every engine-specific method uses this dispatch: the else branch casts to WVUCWebView,
        // so an engine of any third type would raise ClassCastException.
        when (mWebView) {
            is WVWebView -> WebSettingsWrapper((mWebView as WVWebView).settings)
            else -> WebSettingsWrapper((mWebView as WVUCWebView).settings)
        }.apply {
            enableJavaScript(true)
            enableZoom(false)
        }
    }

    fun destroyWebView() {
        when (mWebView) {
            is WVWebView -> (mWebView as WVWebView).destroy()
            else -> (mWebView as WVUCWebView).destroy()
        }
    }

    fun pauseWebView() {
        when (mWebView) {
            is WVWebView -> (mWebView as WVWebView).onPause()
            else -> (mWebView as WVUCWebView).onPause()
        }
    }

    fun resumeWebView() {
        when (mWebView) {
            is WVWebView -> (mWebView as WVWebView).onResume()
            else -> (mWebView as WVUCWebView).onResume()
        }
    }

    /**
     * The router builds a different client per engine. Its reference is stored only after the
     * engine accepted the client.
     */
    fun setWebViewClient(webViewClientHolder: WebViewRouter) {
        when (mWebView) {
            is WVWebView -> (mWebView as WVWebView).setWebViewClient(webViewClientHolder.createWebViewClient())
            else -> (mWebView as WVUCWebView).setWebViewClient(webViewClientHolder.createChromeClient())
        }
        this.webViewClientHolder = webViewClientHolder
    }

    fun setWebChromeClient(webChromeClientHolder: WebChromeDispatcher) {
        when (mWebView) {
            is WVWebView -> (mWebView as WVWebView).setWebChromeClient(webChromeClientHolder.createSystemChromeClient())
            else -> (mWebView as WVUCWebView).setWebChromeClient(webChromeClientHolder.createUcChromeClient())
        }
        this.webChromeClientHolder = webChromeClientHolder
    }

    fun bindDownloadListener() {
        when (mWebView) {
            is WVWebView -> (mWebView as WVWebView).setDownloadListener { url, _, _, _, _ ->
                handleDownload(url)
            }
            else -> (mWebView as WVUCWebView).setDownloadListener { url, _, _, _, _ ->
                handleDownload(url)
            }
        }
    }

    fun addJsInterface(obj: Any, name: String) {
        when (mWebView) {
            is WVWebView -> (mWebView as WVWebView).addJavascriptInterface(obj, name)
            else -> (mWebView as WVUCWebView).addJavascriptInterface(obj, name)
        }
    }

    /**
     * The system engine is itself the view, while the UC engine exposes a separate core view that
     * is returned instead.
     */
    fun getCoreView(): View =
        when (mWebView) {
            is WVWebView -> mWebView as WVWebView
            else -> {
                (mWebView as WVUCWebView).coreView
            }
        }

    /**
     * Named with a suffix so it does not clash with the delegated back(), which may also navigate.
     */
    fun canGoBack2(): Boolean =
        when (mWebView) {
            is WVWebView -> (mWebView as WVWebView).canGoBack()
            else -> (mWebView as WVUCWebView).canGoBack()
        }

    fun onActivityResult2(requestCode: Int, resultCode: Int, data: Intent?) {
        when (mWebView) {
            is WVWebView -> (mWebView as WVWebView).a(requestCode, resultCode, data)
            else -> (mWebView as WVUCWebView).onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
    }

    /**
     * Throws NullPointerException when the engine is neither supported type, unlike the other
     * methods, which fail on the cast.
     */
    fun getWVUIModel(): k? =
        when (mWebView) {
            is WVWebView -> (mWebView as WVWebView).wvUIModel
            is WVUCWebView -> (mWebView as WVUCWebView).wvUIModel
            else -> throw NullPointerException()
        }

    /**
     * These overrides pass every call straight to the engine, so they share the lateinit
     * requirement on mWebView.
     */
    override fun _getContext(): Context = mWebView.context
    override fun _post(runnable: Runnable?): Boolean = mWebView._post(runnable)
    override fun getView(): View = mWebView.view
    override fun fireEvent(event: String?, data: String?) = mWebView.fireEvent(event, data)
    override fun evaluateJavascript(script: String?) = mWebView.evaluateJavascript(script)

    override fun evaluateJavascript(script: String?, resultCallback: ValueCallback<String>?) {
        mWebView.evaluateJavascript(script, resultCallback)
    }

    override fun addJsObject(objName: String?, nativeObject: Any?) =
        mWebView.addJsObject(objName, nativeObject)

    override fun getJsObject(name: String?): Any = mWebView.getJsObject(name)
    override fun refresh() = mWebView.refresh()
    override fun loadUrl(url: String?) = mWebView.loadUrl(url)
    override fun back(): Boolean = mWebView.back()
    override fun getUrl(): String = mWebView.url
    override fun clearCache() = mWebView.clearCache()
    override fun getDataOnActive(): String = mWebView.dataOnActive
    override fun setDataOnActive(dataOnActive: String?) =
        mWebView.setDataOnActive(dataOnActive)

    override fun setUserAgentString(s: String?) = mWebView.setUserAgentString(s)
    override fun getUserAgentString(): String = mWebView.userAgentString
    override fun showLoadingView() = mWebView.showLoadingView()
    override fun hideLoadingView() = mWebView.hideLoadingView()

    /**
     * 每次JS调用了callback执行
     */
    fun forwardJsCallback(s: String?) {
        // A null script is ignored, as is any script with no opening bracket below.
        val js = s ?: return

        val brackPos = js.indexOf("(")
        if (brackPos == -1) {
            return
        }
        // Only success and failure callbacks of the two recognised bridge objects are forwarded.
        // Other scripts pass through untouched.
        if (js.startsWith("javascript:window.__windvane__&&window.__windvane__.onSuccess&&window.__windvane__.onSuccess") || js.startsWith(
                "javascript:window.WindVane&&window.WindVane.onSuccess"
            ) || js.startsWith("javascript:window.__windvane__&&window.__windvane__.onFailure&&window.__windvane__.onFailure") || js.startsWith(
                "javascript:window.WindVane&&window.WindVane.onFailure"
            )
        ) {
            var callbackId: String
            var data: String
            // Uses the first comma in the whole script, so the callback id ends at that comma. If
            // no comma exists, comaPos is -1 and substring throws, which the catch turns into a
            // silent return.
            val comaPos = js.indexOf(",")
            try {
                // Example: "…onSuccess('12','{\"a\":1}');" has a quote after the bracket, so the
                // id is read between the quotes as 12.
                if ("'" == js.substring(brackPos + 1, brackPos + 2)) {
                    callbackId = js.substring(brackPos + 2, comaPos - 1)
                } else {
                    callbackId = js.substring(brackPos + 1, comaPos)
                }
                // Skips the comma and the next character and drops the last three. In the example
                // above this removes the opening quote and the trailing "');", which leaves
                // {"a":1}.
                data = js.substring(comaPos + 2, js.length - 3)
            } catch (ex: Exception) {
                return
            }
            // The boolean is true for either onSuccess prefix and false for either onFailure
            // prefix.
            WvContextRegistry.dispatchCallback(
                callbackId,
                data,
                js.startsWith("javascript:window.__windvane__&&window.__windvane__.onSuccess&&window.__windvane__.onSuccess")
                        || js.startsWith("javascript:window.WindVane&&window.WindVane.onSuccess")
            )
        }
    }

    fun handleDownload(url: String) {
        // The rule is a regular expression read from remote config. Regex throws if the configured
        // pattern is invalid.
        val rule = ConfigValues.getString("web_download_file_rule", "")
        // matches requires the whole URL to fit the pattern. URLs that do not match are ignored
        // and no download is started.
        if (Regex(rule).matches(url)) {
            context.viewUrl(url)
        }
    }

    companion object
}
