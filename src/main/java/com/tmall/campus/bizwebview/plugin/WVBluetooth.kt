package com.tmall.campus.bizwebview.plugin

import a.a.a.G.g_2
import a.a.a.o.j
import a.a.a.o.u
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import app.bluetooth.scan.BluetoothScanCallback
import app.webbridge.sendError
import app.webview.annotation.BridgeRegister
import app.webbridge.sendJson
import quabevel.codec.VocPacketCodec

/**
 * JS plugin "WVBluetooth": "scan" starts an LE scan whose hits reach the page as
 * WV.Event.WVBluetooth.discoverDevice events (see BluetoothScanCallback); "stopScan" ends it.
 */
@BridgeRegister(1)
class WVBluetooth : j() {
    private val foundAddresses: MutableSet<String> = HashSet()
    private var callbackContext: u? = null
    private var scanCallback: BluetoothScanCallback? = null

    override fun execute(action: String?, params: String?, callback: u?): Boolean {
        when (action) {
            "scan" -> startScan(callback)
            "stopScan" -> {
                stopScan()
                callback?.sendJson(null)
            }
            else -> return false
        }
        return true
    }

    @SuppressLint("MissingPermission")
    private fun startScan(callback: u?) {
        val scanner = BluetoothAdapter.getDefaultAdapter()?.takeIf { it.isEnabled }?.bluetoothLeScanner
        if (scanner == null) {
            callback?.sendError("HY_FAILED", "bluetooth is not enabled")
            return
        }
        stopScan()
        foundAddresses.clear()
        callbackContext = callback
        scanCallback = BluetoothScanCallback(this).also { scanner.startScan(it) }
        callback?.sendJson(null)
    }

    @SuppressLint("MissingPermission")
    private fun stopScan() {
        scanCallback?.let { BluetoothAdapter.getDefaultAdapter()?.bluetoothLeScanner?.stopScan(it) }
        scanCallback = null
    }

    override fun onDestroy() {
        stopScan()
    }

    /** Public fields, as fastjson serialises them into the event. */
    class DeviceDiscoverInfo {
        @JvmField var name: String? = null
        @JvmField var deviceId: String? = null
        @JvmField var macAddress: String? = null
        @JvmField var advertisData: ByteArray? = null
        @JvmField var advertisString: String? = null
        @JvmField var quabeVelData: Any? = null
    }

    companion object {
        @JvmStatic
        fun getFoundAddresses(bluetooth: WVBluetooth): MutableSet<String> = bluetooth.foundAddresses

        @JvmStatic
        fun bytesToString(bytes: ByteArray?): String = VocPacketCodec.bytesToHex(bytes)?.uppercase() ?: ""

        /**
         * The lock MAC carried in the raw advertisement: the 6 bytes after the first byte-aligned "FF"
         * and one byte, in reverse order (as the lock scan reads it).
         */
        @JvmStatic
        fun parseQuabeVelData(bluetooth: WVBluetooth, recordHex: String): Any? {
            val index = (0 until recordHex.length - 1 step 2).firstOrNull { recordHex.startsWith("FF", it, ignoreCase = true) } ?: -1
            if (index < 0 || recordHex.length < index + 16) return null
            val mac = VocPacketCodec.formatMacAddress(recordHex.uppercase().substring(index + 4, index + 16)) ?: return null
            return mapOf("macAddress" to mac)
        }

        /** The page that started the scan; its events go there. */
        @JvmStatic
        fun getCallbackContext(bluetooth: WVBluetooth): g_2 = bluetooth.callbackContext!!.c()
    }
}
