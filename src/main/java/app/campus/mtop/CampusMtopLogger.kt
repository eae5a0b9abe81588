/*
 * Forwards a message to the device debug log under the CampusMtop tag.
 */
package app.campus.mtop

import app.device.Logger

object CampusMtopLogger {
    public fun logMessage(message: String) {
        Logger.logDebug("CampusMtop", message)
    }
}
