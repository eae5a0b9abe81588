/*
 * Filters BLE scan results to find one target lock and hands its address to the helper. Each
 * advertisement must carry non-empty raw bytes and the exact expected device name. The bytes are
 * turned into upper-case hex, and six bytes after the first byte-aligned FF are formatted as a MAC
 * address. A match against the upper-cased target name triggers onDeviceFound on the session's
 * main handler. Any exception ends the session with an unknown error.
 */
package app.ble

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.util.Log
import quabevel.codec.VocPacketCodec
import doorlock.voc.manager.QuabeVelManager
import com.tmall.campus.doorlock.VOCError

class ScanResultCallback(
    private val controller: QuabeVelHelper,
    private val targetName: String?,
    private val sessionId: String,
) : ScanCallback() {

    override fun onScanResult(callbackType: Int, result: ScanResult) {
        super.onScanResult(callbackType, result)
        try {
            val record = result.scanRecord ?: return
            Log.d(
                controller.logTag,
                "onScanResult: deviceName: ${result.device.name} deviceId: ${result.device.address}"
            )
            // On a match, the device's own address is reported, not the address read from the
            // record.
            val scanResult = result.device.address
            val deviceName = record.deviceName
            val bytes = record.bytes
            if (bytes == null || bytes.isEmpty()) {
                return
            }
            // The name comparison is exact and case-sensitive, and devices with other names are
            // dropped silently.
            if (deviceName == null || deviceName != "~vTmallLock") {
                return
            }
            val scanRecord = VocPacketCodec.bytesToHex(bytes)
            if (scanRecord == null) {
                return
            }
            val upperRecord = scanRecord.uppercase()
            // Skips the first byte-aligned "FF" and the byte after it, then takes 12 hex characters
            // (6 bytes).
            // With "FF" at index 10, that is substring 14 to 26.
            val index = (0 until upperRecord.length - 1 step 2).firstOrNull { upperRecord.startsWith("FF", it) } ?: return
            // Needs 16 hex characters from the marker: 2 for FF, 2 skipped and 12 for the address,
            // so shorter records are dropped.
            if (index + 16 > upperRecord.length) {
                return
            }
            val item2 = upperRecord.substring(index + 4, index + 16)
            val macAddress = VocPacketCodec.formatMacAddress(item2)
            // The target is upper-cased before comparison. If the session is gone, getSession
            // yields null and nothing is posted.
            if (macAddress == targetName?.uppercase()) {
                QuabeVelManager.getSession(sessionId)?.mainHandler?.post { controller.onDeviceFound(sessionId, scanResult) }
            }
        } catch (e: Exception) {
            Log.d(controller.logTag, "onScanResult: ${e.message}")
            QuabeVelManager.terminateSession(sessionId, VOCError.UNKNOWN, e.message)
        }
    }
}
