/*
 * Supplies the UT analytics SDK with app settings through IUTApplication. Version and channel come
 * from AppEnvironment, and request signing uses the given appKey. SDK logging is on only in
 * debuggable builds, and the SDK crash handler is turned off with no crash listener.
 */
package app.startup2

import app.common.AppEnvironment
import com.ut.mini.IUTApplication
import com.ut.mini.core.sign.IUTRequestAuthentication
import com.ut.mini.core.sign.UTSecuritySDKRequestAuthentication
import com.ut.mini.crashhandler.IUTCrashCaughtListner

class UtAppConfig(private val appKey: String) : IUTApplication {

    override fun getUTAppVersion() = AppEnvironment.versionNameOrUnknown

    override fun getUTChannel() = AppEnvironment.getTtid()

    override fun getUTRequestAuthInstance(): IUTRequestAuthentication {
        return UTSecuritySDKRequestAuthentication(appKey)
    }

    override fun isUTLogEnable() = AppEnvironment.isDebuggable

    override fun isAliyunOsSystem(): Boolean = false

    override fun isUTCrashHandlerDisable() = true

    override fun getUTCrashCraughtListener(): IUTCrashCaughtListner? = null

}
