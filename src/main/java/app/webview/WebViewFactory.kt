/*
 * Chooses the kernel for each WebViewHolder: UC normally, but CHROMIUM, with a logged event, when
 * aa.b("x86") returns true.
 */
package app.webview

import a.a.a.h.j.aa
import android.content.Context
import com.tmall.campus.webview.WebkitType
import com.tmall.campus.webview.holder.WebViewHolder

object WebViewFactory {

    fun isSupportedDevice(): Boolean {
        if (aa.b("x86")){
            WebViewLog.logEvent("init","not support for x86 devices")
            return false
        }
        return true
    }

    fun createWebViewHolder(context: Context): WebViewHolder {
        return if (isSupportedDevice()) {
            WebViewHolder(context, WebkitType.UC)
        } else {
            WebViewHolder(context, WebkitType.CHROMIUM)
        }
    }
}
