/*
 * Relays battery query outcomes to the web bridge callback: failures as an HY_FAILED error with
 * the error code, and a reported status as JSON under "battery".
 */
package app.bluetooth.scan

import a.a.a.o.u
import app.ble.StatusCallback
import app.webbridge.sendError
import app.webbridge.sendJson
import org.json.JSONObject

class BatteryCallback(val callback: u) : StatusCallback {
    override fun onStatusChangedWithDetail(errorCode: String?, errorMsg: String?) {
        callback.sendError("HY_FAILED", null, errorCode)
    }

    override fun onStatusChanged(battery: String?) {
        // A null battery value still sends an empty object.
        val jo = JSONObject().also {
            if (battery != null) {
                it.put("battery", battery)
            }
        }
        callback.sendJson(jo)
    }
}
