/*
 * Relays reset outcomes: onCompleteWithResult sends an HY_FAILED error with the error code, and
 * onComplete sends success with no JSON payload.
 */
package app.bluetooth.scan

import a.a.a.o.u
import app.ble.ResultListener
import app.webbridge.sendError
import app.webbridge.sendJson

class ResetCallback(val callback: u) : ResultListener {
    override fun onCompleteWithResult(errorCode: String?, errorMsg: String?) {
        callback.sendError("HY_FAILED", null, errorCode)
    }

    override fun onComplete() {
        callback.sendJson(null)
    }
}
