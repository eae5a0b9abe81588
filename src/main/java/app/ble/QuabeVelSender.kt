/*
 * Only forwards key data, sub-commands and time values to Logger.debug under the "quabeVel" tag.
 */
package app.ble

import app.device.Logger

object QuabeVelSender {
    
    fun sendKeyInfo(key: String, macAddress: String, snNumber: String) {
        Logger.debug("quabeVel", "key", key, macAddress, snNumber)
    }

    fun sendSubCommand(subPoint: String, vararg args: String) {
        val message = subPoint
        Logger.debug("quabeVel", subPoint, message, *args)
    }

    fun sendTime(vararg args: String) {
        Logger.debug("quabeVel", "time", *args)
    }
}
