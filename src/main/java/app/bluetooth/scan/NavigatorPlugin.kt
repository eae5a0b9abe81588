/*
 * Bridge plugin that dispatches web navigation actions to Navigator: back, open, exit and
 * openSetting. Every execute call returns true, including calls with unknown actions. Those get an
 * error reply instead, but only when a callback is present.
 */
package app.bluetooth.scan

import a.a.a.G.g_2
import a.a.a.h.h.a_2
import a.a.a.o.j
import a.a.a.o.u
import android.content.Context
import app.webview.annotation.BridgeRegister
import app.webbridge.sendError
import com.tmall.campus.bizwebview.plugin.Navigator

@BridgeRegister(1)
class NavigatorPlugin : j() {
    override fun initialize(
        context: Context?,
        config: a_2?,
        host: g_2?,
        extra: Any?,
        scheme: String?
    ) {
        // Adds nothing of its own; all setup is left to the superclass.
        super.initialize(context, config, host, extra, scheme)
    }

    override fun execute(
        action: String?,
        rawParam: String?,
        callback: u?
    ): Boolean {
        when (action) {
            "back" -> {
                Navigator.goBack(callback)
                return true
            }
            "open" -> {
                // The raw parameter string is passed through unparsed; Navigator.openPage receives
                // it as is.
                Navigator.openPage(rawParam, callback)
                return true
            }
            "exit" -> {
                Navigator.closePage(callback)
                return true
            }
            "openSetting" -> {
                // Any raw parameter is ignored here; the first argument is always null and the
                // path is fixed.
                Navigator.openSystemSettings(null, "/system/settings", callback)
                return true
            }
            else -> {

            }
        }
        // With a null callback, an unsupported action is dropped silently.
        if (callback != null) {
            callback.sendError("the method: $action is not supported!")
        }
        return true
    }

    companion object

}
