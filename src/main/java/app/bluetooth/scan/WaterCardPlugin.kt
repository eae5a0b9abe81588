package app.bluetooth.scan

import a.a.a.o.j
import a.a.a.o.u
import app.webview.annotation.BridgeRegister
import app.webbridge.launchInWebView
import app.webbridge.sendError
import e.h.a.a.a_2
import g.a.W

@BridgeRegister(1)
class WaterCardPlugin: j() {

    /**
     * Start the water card read
     */
    fun startWaterCardRead(callback: u?) {
        callback?.apply {
            launchInWebView(W.c()) {
                // The answer arrives later through ActivityResultCallback, which sends either the
                // read id or an error.
                a_2.a("/nfc/readWaterCardCode").a(context, ActivityResultCallback(callback))
            }
        }
    }

    /**
     * Only "readWaterCardCode" is handled; every call returns true, with failures reported through
     * the callback.
     */
    override fun execute(action: String, params: String, callback: u?): Boolean {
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
