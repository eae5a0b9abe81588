/*
 * Forwards info and error messages to Logger under the fixed tag CampusUser.
 */
package app.login

import app.device.Logger

object CampusLogger {
    fun info(message: String) {
        Logger.logDebug("CampusUser", message)
    }

    fun error(message: String) {
        Logger.logError("CampusUser", message)
    }
}
