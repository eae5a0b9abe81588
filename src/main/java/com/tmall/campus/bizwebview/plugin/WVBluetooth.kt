package com.tmall.campus.bizwebview.plugin

import a.a.a.o.J
import a.a.a.o.j
import a.a.a.o.u
import android.bluetooth.BluetoothAdapter
import app.bluetooth.scan.BluetoothScanCallback
import app.webview.annotation.BridgeRegister
import java.util.Collections

/**
 * JS bridge "WVBluetooth": BLE discovery for the page. Each device found is sent to the page
 * once per scan as the event "WV.Event.WVBluetooth.discoverDevice".
 */
@BridgeRegister(1)
class WVBluetooth : j() {
    private val foundAddresses: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())
    private var callbackContext: u? = null
    private var scanCallback: BluetoothScanCallback? = null

    override fun execute(action: String?, params: String?, callback: u?): Boolean {
        when (action) {
            "requestAuthorization" -> {
                val adapter = BluetoothAdapter.getDefaultAdapter()
                if (adapter == null) {
                    callback?.b(J(J.FAILED).apply { put("message", "bluetooth not supported") })
                } else {
                    callback?.d(J(J.SUCCESS).apply { put("isEnabled", adapter.isEnabled) })
                }
            }
            "scan" -> scan(callback)
            "stopScan" -> {
                stopScan()
                callback?.d()
            }
            else -> return false
        }
        return true
    }

    private fun scan(callback: u?) {
        val scanner = BluetoothAdapter.getDefaultAdapter()?.takeIf { it.isEnabled }?.bluetoothLeScanner
        if (scanner == null) {
            callback?.b(J(J.FAILED).apply { put("message", "bluetooth is off") })
            return
        }
        try {
            stopScan()
            foundAddresses.clear()
            callbackContext = callback
            val scanCallback = BluetoothScanCallback(this)
            this.scanCallback = scanCallback
            scanner.startScan(scanCallback)
            callback?.d()
        } catch (e: SecurityException) {
            scanCallback = null
            callback?.b(J(J.NO_PERMISSION).apply { put("message", e.message) })
        }
    }

    private fun stopScan() {
        val scanCallback = scanCallback ?: return
        this.scanCallback = null
        try {
            BluetoothAdapter.getDefaultAdapter()?.bluetoothLeScanner?.stopScan(scanCallback)
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        stopScan()
        super.onDestroy()
    }

    /** A device found by the scan, as the page receives it. */
    class DeviceDiscoverInfo {
        @JvmField var name: String? = null
        @JvmField var deviceId: String? = null
        @JvmField var macAddress: String? = null
        @JvmField var advertisData: ByteArray? = null
        @JvmField var advertisString: String? = null
        @JvmField var quabeVelData: Map<String, String>? = null
    }

    companion object {
        @JvmStatic
        fun getFoundAddresses(bluetooth: WVBluetooth): MutableSet<String> = bluetooth.foundAddresses

        /** The context of the page that started the scan; events go to it. */
        @JvmStatic
        fun getCallbackContext(bluetooth: WVBluetooth): u =
            bluetooth.callbackContext ?: throw IllegalStateException("no scan running")

        /** Upper-case hex, two digits a byte. */
        @JvmStatic
        fun bytesToString(bytes: ByteArray?): String {
            if (bytes == null) return ""
            val sb = StringBuilder(bytes.size * 2)
            for (b in bytes) sb.append(String.format("%02X", b.toInt() and 0xFF))
            return sb.toString()
        }

        /**
         * Splits a lock's raw scan record (hex) into its advertising structures: AD type (two hex
         * digits) to its data (hex). Parsing stops at the first zero length or a structure that runs
         * past the end.
         */
        @JvmStatic
        fun parseQuabeVelData(bluetooth: WVBluetooth, record: String?): Map<String, String> {
            val result = LinkedHashMap<String, String>()
            if (record == null) return result
            var pos = 0
            while (pos + 2 <= record.length) {
                val length = record.substring(pos, pos + 2).toIntOrNull(16) ?: break
                if (length == 0 || pos + 2 + length * 2 > record.length) break
                val type = record.substring(pos + 2, pos + 4)
                result[type] = record.substring(pos + 4, pos + 2 + length * 2)
                pos += 2 + length * 2
            }
            return result
        }
    }
}
