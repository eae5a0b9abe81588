/*
 * Registered with DRouter as a UriHandler service. Each URI it receives is passed unchanged, along
 * with a context that may be null, to Navigator.openUri.
 */
package app.bluetooth.scan

import android.content.Context
import android.net.Uri
import app.campus.web.UriHandler
import com.didi.drouter.annotation.Service
import com.tmall.campus.bizwebview.plugin.Navigator

@Service(function = [UriHandler::class])
class NavigatorRouteHandler : UriHandler {
    override fun handleUri(context: Context?, uri: Uri) {
        Navigator.openUri(context, uri)
    }
}
