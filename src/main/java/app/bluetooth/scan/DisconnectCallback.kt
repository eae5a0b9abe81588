/*
 * Maps disconnect lifecycle events to bridge replies: onStart sends an HY_FAILED error coded
 * DISCONNECT_FAILED, and onStop sends success with no JSON payload.
 */
package app.bluetooth.scan

import a.a.a.o.u
import app.ble.LifecycleListener
import app.webbridge.sendError
import app.webbridge.sendJson
import com.tmall.campus.doorlock.VocJSBErrorCode

class DisconnectCallback(val callback: u): LifecycleListener {
    override fun onStart() {
        callback.sendError("HY_FAILED", code = VocJSBErrorCode.DISCONNECT_FAILED.name)
    }

    override fun onStop() {
        callback.sendJson(null)
    }
}
