/*
 * A pair of callbacks that signal the start and the stop of a lifecycle.
 */
package app.ble

/**
 * 生命周期监听回调
 */
interface LifecycleListener {
    fun onStart()
    fun onStop()
}
