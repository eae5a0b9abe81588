/*
 * Records user logout, login, bind and update events through Logger.logInfo, each with an event
 * code, a success flag and optional extra strings.
 */
package app.login

import app.device.Logger

object CampusTracker {

    fun trackLogout(vararg args: String) {
        // Logout uses the fixed code 1300.
        Logger.logInfo("user", "logout", 1300, true, *args)
    }

    fun trackLogin(logINCode: Int, vararg args: String) {
        Logger.logInfo("user", "login", logINCode, true, *args)
    }

    fun trackBind(logINCode: Int, success: Boolean, vararg args: String) {
        Logger.logInfo("user", "bind", logINCode, success, *args)
    }

    fun trackUpdate(code: Int, vararg args: String) {
        Logger.logInfo("user", "update", code, true, *args)
    }
}
