/*
 * Keeps navigation on privacy pages inside the same WebView for web links.
 */
package app.mtop.model

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.tmall.campus.permission.PrivacyWebActivity

class PrivacyWebViewClient constructor(private val activity: PrivacyWebActivity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        // Only http and https URLs are loaded. Returning true for every request means other
        // schemes are dropped and no link is handed to the system.
        when (request?.url?.scheme) {
            "http", "https" -> {
                view?.loadUrl(request.url.toString())
            }
        }
        return true
    }

}
