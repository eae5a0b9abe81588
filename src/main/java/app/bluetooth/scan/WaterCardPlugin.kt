/*
 * Bridge plugin with one action, "readWaterCardCode". It opens the "/nfc/readWaterCardCode" route
 * through DRouter on Dispatchers.Main. The routed activity's result is turned into the reply by
 * ActivityResultCallback, which wraps the same callback. Other actions get an error, and execute
 * always returns true.
 */
package app.bluetooth.scan

import a.a.a.o.j
import a.a.a.o.u
import app.webview.annotation.BridgeRegister
import app.webbridge.launchInWebView
import app.webbridge.sendError
import com.didi.drouter.api.DRouter
import kotlinx.coroutines.Dispatchers

@BridgeRegister(1)
class WaterCardPlugin: j() {

    /**
     * Start the water card read
     */
    fun startWaterCardRead(callback: u?) {
        // A null callback skips the launch, so no route is opened at all.
        callback?.apply {
            launchInWebView(Dispatchers.Main) {
                DRouter.build("/nfc/readWaterCardCode").start(c().context, ActivityResultCallback(callback))
            }
        }
    }

    /**
     * Unlike the other plugins, this override takes a non-null action.
     */
    override fun execute(action: String, params: String?, callback: u?): Boolean {
        if (action == "readWaterCardCode") {
            startWaterCardRead(callback)
        } else {
            if (callback != null) {
                callback.sendError("the method: $action is not supported!")
            }
        }
        return true
    }

    companion object {

    }
}
