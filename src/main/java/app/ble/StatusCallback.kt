/*
 * Callbacks for Bluetooth status changes, given alone or with an extra detail.
 */
package app.ble

/**
 * VOC 蓝牙状态变更回调
 */
interface StatusCallback {
    fun onStatusChanged(status: String?)
    fun onStatusChangedWithDetail(status: String?, detail: String?)
}
