/*
 * Relays unlock command outcomes: onCommandReply sends an HY_FAILED error with the error code, and
 * onCommandSent sends success with no JSON payload.
 */
package app.bluetooth.scan

import a.a.a.o.u
import app.ble.CommandListener
import app.webbridge.sendError
import app.webbridge.sendJson

class UnlockCallback(val callback: u): CommandListener {
    override fun onCommandReply(errorCode: String?, errorMsg: String?) {
        callback.sendError("HY_FAILED", null, errorCode)
    }

    override fun onCommandSent() {
        callback.sendJson(null)
    }

}
