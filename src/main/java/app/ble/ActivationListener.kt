/*
 * Callbacks that report either an activation result or an activation error with code and message.
 */
package app.ble

import com.tmall.campus.doorlock.ActivateResult

/**
 * 激活监听回调
 */
interface ActivationListener {
    fun onActivated(res: ActivateResult?)
    fun onActivationError(code: String?, message: String?)
}
