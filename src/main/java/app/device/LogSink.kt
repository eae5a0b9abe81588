/*
 * Declares the logging contract with one method per severity, each taking a module, a point, a
 * numeric event id, a success flag and any number of string arguments.
 */
package app.device

/**
 * 日志分发接口
 */
interface LogSink {

    fun logError(module: String, point: String, eventId: Int, isSuccess: Boolean, vararg args: String)

    fun logWarn(module: String, point: String, eventId: Int, isSuccess: Boolean, vararg args: String)

    fun logInfo(module: String, point: String, eventId: Int, isSuccess: Boolean, vararg args: String)

    fun logDebug(module: String, point: String, eventId: Int, isSuccess: Boolean, vararg args: String)

    fun logVerbose(module: String, point: String, eventId: Int, isSuccess: Boolean, vararg args: String)

}
