/*
 * Keeps one JavaScript string in inspectScript and evaluates it in web views on the main thread.
 * reloadScript reads a URL from config and uses the copy cached in MmkvStore when that URL's hash
 * matches the one stored under web_inspect_url_recent. Otherwise it fetches the text and caches
 * it. Whenever the result is still empty afterwards, it loads the bundled inspect.js asset through
 * loadScript. reloadScript also registers the object as a listener for the URL key, so later
 * config changes run it again, and injectInspector does nothing while the disable flag is set or
 * no script is loaded.
 */
package inspect

import android.content.Context
import android.os.Handler
import android.os.Looper
import a.a.a.G.g_2 as IWVWebView
import app.common.AppEnvironment
import app.common.FileUtils2
import app.storage.MmkvStore
import app.config.ConfigCenter2
import app.config.ConfigListener
import app.config.ConfigValues
import app.device.Logger
import base.util.hash.UrlHasher

/**
 * Loads the JS inspect script and injects it into web views
 */
object InspectScriptLoader : ConfigListener {
    /**
     * Posts work to the main looper, so evaluation runs on the main thread whichever thread calls
     * injectInspector.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Volatile so that a script written by reloadScript on one thread is seen by injectInspector
     * on another; null or empty means there is nothing to inject.
     */
    @Volatile
    var inspectScript: String? = null

    /**
     * Evaluates JS inspect script in specified web view
     */
    fun evaluateScript(webView: IWVWebView) {
        // Passes the current value as it is, without the enabled and empty checks that
        // injectInspector makes.
        webView.evaluateJavascript(inspectScript)
    }

    /**
     * Injects the script into the web view when enabled and a script is loaded
     */
    fun injectInspector(webView: IWVWebView?) {
        if (!isEnabled()) return
        // The check uses this snapshot, but the posted evaluateScript reads the field again when
        // it runs.
        val script = inspectScript
        if (script.isNullOrEmpty()) return
        if (webView != null) {
            mainHandler.post { evaluateScript(webView) }
        }
    }

    /**
     * Loads local asset inspect script
     */
    fun loadScript() {
        try {
            // trimIndent removes the common leading indentation and any blank first and last lines
            // from the asset text.
            inspectScript = readAsset(AppEnvironment.getAppContext()).trimIndent()
            Logger.logDebug("JSIInspector", "load preset inspect.js success!")
        } catch (e: Exception) {
            // Failures are only logged, and inspectScript keeps its previous value.
            Logger.logDebug("JSIInspector", "load preset inspect.js failed: ${e.message}")
        }
    }

    /**
     * Reloads script from remote URL from config, with cache support
     */
    fun reloadScript() {
        try {
            if (!isEnabled()) {
                inspectScript = null
                return
            }
            // A missing key yields the empty default, so the method returns early and the finally
            // block may then load the asset.
            val url = ConfigValues.getString("web_inspect_js_url", "")
            if (url.isEmpty()) {
                Logger.logDebug("JSIInspector", "inspect.js url is null!")
                return
            }

            var loadFromRemote = true
            // Holds the hash of the last URL whose script was cached; the script text itself is
            // stored under that hash as its key.
            val recentHashedUrl = MmkvStore.getValue("web_inspect_url_recent", "")
            val curHashedUrl = UrlHasher.hash(url)
            // The fetch is skipped only if the URL is unchanged since the last successful fetch
            // and its cached text is non-empty.
            if (recentHashedUrl == curHashedUrl) {
                val cachedScript = MmkvStore.getValue(curHashedUrl, "")
                if (cachedScript.isNotEmpty()) {
                    Logger.logDebug("JSIInspector", "inspect js hit cache")
                    loadFromRemote = false
                    inspectScript = cachedScript
                }
            }

            if (loadFromRemote) {
                // Drops the cache entry of the previously recorded URL before fetching the new
                // one.
                MmkvStore.remove(recentHashedUrl)
                val script = FileUtils2.fetchText(url)
                // On a failed fetch, inspectScript keeps its earlier value and the recent key is
                // not updated.
                if (script.isNullOrEmpty()) {
                   Logger.logDebug("JSIInspector", "get remote js failed")
                } else {
                    inspectScript = script
                    // Stores the script under its URL hash and records that hash as recent, so the
                    // next call with the same URL hits the cache.
                    MmkvStore.putValue(curHashedUrl, script)
                    MmkvStore.putValue("web_inspect_url_recent", curHashedUrl)
                }
            }
        } catch (e: Exception) {
            // Exceptions are printed and not rethrown, so the finally block still runs.
            e.printStackTrace()
        } finally {
            // Runs on every path, including the disabled and empty-URL returns, so an empty script
            // is replaced by the asset copy.
            if (inspectScript.isNullOrEmpty()) {
                loadScript()
            }
            // Registered on every call, including the early returns, so a change to the URL key
            // reaches onConfigChanged.
            ConfigCenter2.addListener("web_inspect_js_url", this)
        }
    }

    /**
     * Check if the function is enabled
     */
    fun isEnabled() = !ConfigValues.getBoolean("disable_web_inspect_js", false)

    /**
     * Reads local asset inspect script.
     */
    fun readAsset(context: Context): String {
        val inputStream = context.assets.open("inspect.js")
        // The buffer is sized from available() and filled by a single read call.
        val length = inputStream.available()
        val buffer = ByteArray(length)
        inputStream.read(buffer)
        inputStream.close()
        return String(buffer, Charsets.UTF_8)
    }

    override fun onConfigChanged(key: String, value: String?) {
        // Only the URL key triggers a reload; the passed value is ignored and reread from
        // ConfigValues.
        if (key == "web_inspect_js_url") {
            reloadScript()
        }
    }
}
