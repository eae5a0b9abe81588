/*
 * Keeps the home page, by scheme, host, port and path, inside the web view and sends every other
 * URL to openUrlInContext.
 */
package com.tmall.campus.webview.base

import a.a.a.G.g_2
import android.net.Uri
import app.campus.web.openUrlInContext

open class RootBrowserFragment : BrowserFragment() {

    override fun shouldOverrideUrlLoading(webView: g_2, url: String): Boolean {
        if (isHomeUrl(url)) {
            return false
        }

        // The URL is consumed even when the fragment has no context and nothing opens.
        context?.run {
            openUrlInContext(url)
        }

        return true
    }


    private fun isHomeUrl(url: String): Boolean {
        return getHomeUrl()?.run { isSameLocation(url, this) } ?: false
    }

    private fun isSameLocation(url: String, homeUrl: String): Boolean {
        if (url == homeUrl) {
            return true;
        }
        val urlUri = Uri.parse(url)
        val homeUri = Uri.parse(homeUrl)
        // Query and fragment are ignored, so URLs differing only there count as the same location.
        return (urlUri.scheme == homeUri.scheme)
                && (urlUri.host == homeUri.host)
                && (urlUri.port == homeUri.port)
                && (urlUri.path == homeUri.path)
    }
}
