package app.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Handler
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadow.api.Shadow
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * A plain door lock for tests: it advertises as "~vTmallLock" over Robolectric's LE scanner and
 * answers the frame protocol over Robolectric's GATT shadows (random number, encrypted link,
 * unlock, generate key, activate, battery, reset), with AES-128/ECB under random XOR key.
 */
class SimulatedLock(val mac: String, var key: String?, private val battery: Int = 0x55) {
    var unlocks = 0
    var answering = true
    private var pendingKey: String? = null
    private var random = ""
    private val main = Handler(Looper.getMainLooper())

    fun install() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(mac)
        shadowOf(device).setGattConnectionInterceptor { gatt -> main.post { attach(gatt) } }
        val macField = mac.split(":").reversed().joinToString("")
        val record = hex("020106" + "0C09" + "~vTmallLock".toByteArray().toHex() + "0AFF01" + macField + "0000")
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, ScanRecord.parseFromBytes(record), -50, 0L))
    }

    private fun attach(gatt: BluetoothGatt) {
        val shadow = Shadow.extract<ShadowBluetoothGatt>(gatt)
        val service = BluetoothGattService(UUID.fromString(QuabeVelConfig.serviceId), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val write = BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
        val notify = BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)
        notify.addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE))
        service.addCharacteristic(write)
        service.addCharacteristic(notify)
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(notify)
        val app = shadow.gattCallback
        val inbox = ByteArrayOutputStream()
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, state: Int) = app.onConnectionStateChange(g, status, state)
            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = app.onServicesDiscovered(g, status)
            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) = app.onDescriptorWrite(g, d, status)
            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                inbox.write(c.value)
                val frame = inbox.toByteArray()
                if (frame.size >= 4 && frame.size >= frameLength(frame)) {
                    inbox.reset()
                    reply(frame.toHex())?.let { answer -> main.postDelayed({ notifyAll(g, notify, app, answer) }, 20) }
                }
                app.onCharacteristicWrite(g, c, status)
            }
        })
        gatt.connect()
    }

    private fun notifyAll(gatt: BluetoothGatt, notify: BluetoothGattCharacteristic, app: BluetoothGattCallback, hex: String) {
        hex(hex).toList().chunked(20).forEach {
            notify.value = it.toByteArray()
            app.onCharacteristicChanged(gatt, notify)
        }
    }

    // 55AA FF cmd len16 content sum (plain) or 55AA len16 cipher sum (encrypted)
    private fun frameLength(f: ByteArray): Int {
        val b = { i: Int -> f[i].toInt() and 0xff }
        return if (b(2) == 0xff) { if (f.size < 6) 99 else 7 + (b(4) shl 8 or b(5)) } else 5 + (b(2) shl 8 or b(3))
    }

    private fun reply(frame: String): String? {
        if (!answering) return null
        val f = frame.uppercase()
        if (f.startsWith("55AAFF0D")) {
            random = ByteArray(16).also { SecureRandom().nextBytes(it) }.toHex()
            return plainFrame("55AAFF0D0011" + "00" + random)
        }
        val linkKey = pendingKey ?: key ?: DEFAULT_KEY
        if (f.startsWith("55AAFF13")) return encrypted("13", "00", linkKey)
        val len = f.substring(4, 8).toInt(16)
        val plain = aes(Cipher.DECRYPT_MODE, sessionKey(linkKey), f.substring(8, 8 + len * 2))
        if (!plain.startsWith("FF")) return null
        val cmd = plain.substring(2, 4)
        val content = plain.substring(8, 8 + plain.substring(4, 8).toInt(16) * 2)
        return when (cmd) {
            "0B" -> { unlocks++; encrypted(cmd, "00", linkKey) }
            "0E" -> if (key != null) encrypted(cmd, "0B", linkKey) else { pendingKey = content; encrypted(cmd, "00", linkKey) }
            "06" -> { key = pendingKey; pendingKey = null; encrypted(cmd, "00", linkKey) }
            "01" -> encrypted(cmd, "00" + "%02X".format(battery) + "FFFF", linkKey)
            "0C" -> { key = null; encrypted(cmd, "00", linkKey) }
            else -> null
        }
    }

    private fun sessionKey(key: String) = hex(random).mapIndexed { i, b -> (b.toInt() xor hex(key)[i].toInt()).toByte() }.toByteArray().toHex()

    private fun encrypted(cmd: String, content: String, key: String): String {
        var plain = "FF$cmd" + "%04X".format(content.length / 2) + content
        plain += sum("55AA$plain")
        while (plain.length % 32 != 0) plain += "0"
        val cipher = aes(Cipher.ENCRYPT_MODE, sessionKey(key), plain)
        return plainFrame("55AA" + "%04X".format(cipher.length / 2) + cipher)
    }

    private fun plainFrame(body: String) = body + sum(body)

    private fun sum(h: String) = "%02X".format(hex(h).sumOf { it.toInt() and 0xff } % 256)

    private fun aes(mode: Int, key: String, data: String): String =
        Cipher.getInstance("AES/ECB/NoPadding").apply { init(mode, SecretKeySpec(hex(key), "AES")) }.doFinal(hex(data)).toHex()

    companion object {
        const val DEFAULT_KEY = "564F435F426C65536D6172744C6F636B"
        fun hex(s: String) = ByteArray(s.length / 2) { s.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
        fun ByteArray.toHex() = joinToString("") { "%02X".format(it.toInt() and 0xff) }
    }
}
