/*
 * Relays door lock activation outcomes to the web bridge callback: failures as an HY_FAILED error
 * with the error code, and success as JSON holding the activation key.
 */
package app.bluetooth.scan

import a.a.a.o.u
import app.ble.ActivationListener
import app.webbridge.sendError
import app.webbridge.sendJson
import com.tmall.campus.doorlock.ActivateResult
import org.json.JSONObject

class ActivateCallback(val callback: u) : ActivationListener {
    override fun onActivationError(errorCode: String?, errorMsg: String?) {
        callback.sendError("HY_FAILED", null, errorCode)
    }

    override fun onActivated(activeResultMsg: ActivateResult?) {
        val activationKey = activeResultMsg?.activationKey
        // A null result or null key still sends an empty JSON object as a success reply.
        val jo = JSONObject().also {
            if (activationKey != null) {
                it.put("activationKey", activationKey)
            }
        }
        callback.sendJson(jo)
    }
}
