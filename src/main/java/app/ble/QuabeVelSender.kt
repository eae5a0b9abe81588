package app.ble

import app.device.Logger

object QuabeVelSender {
    
    fun sendKeyInfo(key: String, macAddress: String, snNumber: String) {
        Logger.instance.debug("quabeVel", "key", key, macAddress, snNumber)
    }

    fun sendSubCommand(subPoint: String, vararg args: String) {
        val message = subPoint
        Logger.instance.debug("quabeVel", subPoint, message, *args)
    }

    fun sendTime(vararg args: String) {
        Logger.instance.debug("quabeVel", "time", *args)
    }
}
