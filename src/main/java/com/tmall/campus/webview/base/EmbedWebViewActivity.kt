/*
 * Web view activity reachable by router path that keeps the navigation bar.
 */
package com.tmall.campus.webview.base

import com.didi.drouter.annotation.Router

@Router(path = "/base/EmbedWebViewActivity")
class EmbedWebViewActivity : WebViewActivity() {
    override fun isolateNavigationBar(): Boolean {
        return false
    }
}
