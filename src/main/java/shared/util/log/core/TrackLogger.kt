package shared.util.log.core

import app.device.Logger

/**
 * Java-facing shortcut to the structured logger.
 */
object TrackLogger {

    @JvmStatic
    fun log(tag: String, message: String) {
        Logger.info(tag, message)
    }

    @JvmStatic
    fun log(tag: String, message: String, result: Boolean) {
        Logger.logInfo(tag, message, 0, result)
    }
}
