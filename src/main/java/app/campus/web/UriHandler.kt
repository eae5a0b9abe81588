/*
 * Declares a handler that acts on a Uri with an optional Context.
 */
package app.campus.web

import android.content.Context
import android.net.Uri

/**
 * URI 处理接口
 */
interface UriHandler {
    fun handleUri(context: Context?, uri: Uri)
}
