/*
 * Callbacks at session end, either bare or with a status and a command status.
 */
package app.ble

/**
 * 会话结束结果回调
 */
interface ResultListener {
    fun onComplete()
    fun onCompleteWithResult(status: String?, cmdStatus: String?)
}
