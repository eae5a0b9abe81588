/*
 * Callbacks for a lock command being sent and for its reply codes.
 */
package app.ble

/**
 * 门锁指令执行结果回调
 */
interface CommandListener {
    fun onCommandSent()
    fun onCommandReply(code: String?, errorCode: String?)
}
