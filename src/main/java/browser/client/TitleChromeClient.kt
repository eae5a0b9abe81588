/*
 * Passes page titles and load progress from the WebView to a BrowserFragment and its hosting
 * WebViewActivity, after WebChromeDispatcher's base handling has run.
 */
package browser.client

import android.content.Context
import a.a.a.G.g_2 as IWVWebView
import android.util.Log
import webview.client.WebChromeDispatcher
import com.tmall.campus.webview.base.BrowserFragment
import com.tmall.campus.webview.base.WebViewActivity

class TitleChromeClient(private val fragment: BrowserFragment, context: Context) : WebChromeDispatcher(context) {
    override fun onReceivedTitle(webView: IWVWebView?, title: String?) {
        super.onReceivedTitle(webView, title)
        Log.d("BrowserFragment", "onReceivedTitle: $title")
        title?.let {
            if (it.isNotEmpty() && !it.startsWith("http")) {
                val act = fragment.getActivity()
                if (act is WebViewActivity) {
                    act.setTitleText(title)
                }
                fragment.setPageName(title)
            }
        }
    }

    override fun onProgressChanged(view: IWVWebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        fragment.updateProgress(newProgress)
    }

}
