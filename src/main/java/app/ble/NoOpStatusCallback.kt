/*
 * A StatusCallback that discards every status change, with or without a detail string.
 */
package app.ble

class NoOpStatusCallback : StatusCallback {
    override fun onStatusChanged(status: String?) {
        // No-op
    }

    override fun onStatusChangedWithDetail(status: String?, detail: String?) {
        // No-op
    }
}
