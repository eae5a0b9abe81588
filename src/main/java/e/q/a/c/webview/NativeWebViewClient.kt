package e.q.a.c.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.tmall.campus.bizwebview.ui.NativeWebActivity

class NativeWebViewClient(val activity: NativeWebActivity) : WebViewClient(){
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url
        val scheme = uri?.scheme
        // Only http(s) links are loaded; every other scheme is swallowed
        if (scheme =="http" || scheme =="https"){
           activity.webView.loadUrl(request!!.url.toString())
        }
        // Returning true always cancels the WebView's own navigation, so http(s) pages load only
        // through the explicit loadUrl above.
        return true
    }
}
