/*
 * On Android P and later, gives each process its own WebView data directory by suffixing it with
 * the current process name; this must run before the process creates any WebView.
 */
package app.common

import android.os.Build
import android.webkit.WebView

object WebViewHelper {
    fun setWebViewDataSuffix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebView.setDataDirectorySuffix(AppEnvironment.currentProcessName)
        }
    }
}
