/*
 * Wraps either a system or a UC WebSettings, depending on which constructor was used, so callers
 * can toggle JavaScript and zoom without knowing the engine. Each setter uses the system settings
 * when present and the UC settings otherwise.
 */
package webview.client

import android.annotation.SuppressLint
import android.webkit.WebSettings

class WebSettingsWrapper {
    var systemSettings: WebSettings? = null
    var ucSettings: com.uc.webview.export.WebSettings? = null

    constructor(settings: WebSettings) {
        this.systemSettings = settings
        this.ucSettings = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun enableJavaScript(enable: Boolean) {
        // The !! relies on each constructor leaving exactly one of the two fields non-null.
        systemSettings?.setJavaScriptEnabled(enable) ?: ucSettings!!.setJavaScriptEnabled(enable)
    }

    fun enableZoom(enable: Boolean) {
        systemSettings?.setSupportZoom(enable) ?: ucSettings!!.setSupportZoom(enable)
    }

    constructor(settings: com.uc.webview.export.WebSettings) {
        this.ucSettings = settings
        this.systemSettings = null
    }
}
