/*
 * Drives one GATT connection for a single session id, and most callbacks look the session up anew
 * and return if it is gone. A connection leads to service discovery. Discovery picks the write and
 * notify characteristics and asks the helper to enable notifications. A successful descriptor
 * write starts command writing, and each successful characteristic write asks for the next packet.
 * Incoming notifications are appended to the session's receive stream, and 200 ms of silence ends
 * the message. Timeouts and failures go through QuabeVelManager.terminateSession with a matching
 * error, while a disconnect is handed to the helper.
 */
package app.ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.util.Log
import quabevel.codec.VocPacketCodec
import doorlock.voc.manager.QuabeVelManager
import app.webbridge.launchInContext
import com.tmall.campus.doorlock.VOCError
import com.tmall.campus.doorlock.session.QuabeVelSession

/**
 * 绑定 sessionId 的 GATT 回调。
 */
class SessionGattCallback(
    private val sessionId: String,
    private val controller: QuabeVelHelper
) : BluetoothGattCallback() {

    /**
     * Ends the session with COMMUNICATION_TIMEOUT when run; it is stored as the session's
     * pendingRunnable so that the first incoming notification can cancel it.
     */
    private val communicationTimeoutTask = Runnable {
        onCommunicationTimeout(controller, sessionId)
    }

    /**
     * This block must stay after communicationTimeoutTask, because property initializers run in
     * declaration order; placed earlier, it would store null into pendingRunnable.
     */
    init {
        // 将通讯超时任务注册到会话
        val session = QuabeVelManager.getSession(sessionId)
        session?.pendingRunnable = communicationTimeoutTask
    }

    /**
     * Reposted after each non-empty notification, so it runs only once the lock has fallen silent
     * for 200 ms, and then it treats the buffered bytes as one complete message.
     */
    private val readTimeoutTask = Runnable {
        onReadTimeout(controller, sessionId)
    }

    private fun onCommunicationTimeout(controller: QuabeVelHelper, sessionId: String) {
        Log.d(controller.logTag, "communication timeOut for session $sessionId")
        QuabeVelManager.terminateSession(sessionId, VOCError.COMMUNICATION_TIMEOUT)
    }

    private fun onReadTimeout(controller: QuabeVelHelper, sessionId: String) {
        Log.d(
            controller.logTag,
            "read message timeOut: you can proceed to the next step for session $sessionId"
        )
        controller.onReceiveMessageEnd(sessionId)
    }

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic
    ) {
        val session = QuabeVelManager.getSession(sessionId) ?: return
        Log.d(
            controller.logTag,
            "onCharacteristicChanged: value: ${characteristic.value.size}  ${VocPacketCodec.bytesToHex(characteristic.value)} for session $sessionId"
        )
        QuabeVelSender.sendSubCommand(
            "response",
            "onCharacteristicChanged",
            "size: ${characteristic.value.size}",
            "value: ${VocPacketCodec.bytesToHex(characteristic.value)}"
        )
        // Every notification is logged and reported before this filter, so data from other
        // characteristics still appears in reports but is never buffered.
        if (characteristic.uuid != session.notifyCharacteristic?.uuid) {
            return
        }
        val value = characteristic.value
        // 空数据不处理
        if (value != null && value.isEmpty()) return
        // Incoming data cancels the communication timeout; from here on, the 200 ms read timer
        // decides when the reply is complete.
        session.pendingRunnable?.let {
            session.mainHandler.removeCallbacks(it)
        }
        session.mainHandler.removeCallbacks(readTimeoutTask)
        // Example: chunks at 0, 80 and 150 ms move the timer to 350 ms, where onReceiveMessageEnd
        // runs once for the whole reply.
        session.mainHandler.postDelayed(readTimeoutTask, 200L)
        // Bytes accumulate in arrival order across chunks until the read timer fires.
        session.receiveStream.write(value)
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        val session = QuabeVelManager.getSession(sessionId) ?: return
        QuabeVelSender.sendSubCommand("connect", "onCharacteristicWrite", "status: $status")
        Log.d(
            controller.logTag,
            "onCharacteristicWrite: status: $status characteristic ${VocPacketCodec.bytesToHex(characteristic.value)} ${characteristic.value.size}"
        )
        // A failed write ends the session as CONNECT_FAILED, with no retry here.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            QuabeVelManager.terminateSession(sessionId, VOCError.CONNECT_FAILED)
            return
        }
        // Each confirmed write triggers the next packet, so writes are paced by their
        // confirmations.
        session.context.launchInContext {
            controller.sendNextPacket(sessionId)
        }
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
        val session = QuabeVelManager.getSession(sessionId) ?: return
        Log.d(
            controller.logTag,
            "onConnectionStateChange: $status, $newState for session $sessionId"
        )
        QuabeVelSender.sendSubCommand(
            "connect",
            "onConnectionStateChange",
            "status: $status",
            "newState: $newState"
        )
        when (newState) {
            BluetoothProfile.STATE_CONNECTED -> {
                // A late connection for a session that has already finished is only logged, and no
                // discovery starts.
                if (session.isFinished) {
                    Log.w(
                        controller.logTag,
                        "Connection success but session already finished: $sessionId, state: ${session.state}"
                    )
                    return
                }
                // Reports how long connecting took, measured from session.connectStartTime, under
                // a fixed label together with the lock's MAC address.
                QuabeVelSender.sendTime(
                    "\u8fde\u63a5\u65f6\u957f",
                    session.params.macAddress.toString(),
                    (System.currentTimeMillis() - session.connectStartTime).toString()
                )
                // Clears every pending callback and message on the session's handler, so nothing
                // posted before the connection runs afterwards.
                session.mainHandler.removeCallbacksAndMessages(null)
                session.state = QuabeVelSession.SessionState.CONNECTED
                // The flow continues in onServicesDiscovered.
                session.gatt?.discoverServices()
            }
            // A disconnect does not end the session here; control passes to onDisconnected.
            BluetoothProfile.STATE_DISCONNECTED -> {
                session.context.launchInContext {
                    controller.onDisconnected(sessionId)
                }
            }
            else -> {
                session.context.launchInContext {
                    QuabeVelManager.terminateSession(sessionId, VOCError.CONNECT_FAILED)
                }
            }
        }
    }

    override fun onDescriptorWrite(
        gatt: BluetoothGatt?,
        descriptor: BluetoothGattDescriptor,
        status: Int
    ) {
        Log.d(controller.logTag, "onDescriptorWrite: $status for session $sessionId")
        QuabeVelSender.sendSubCommand("connect", "onDescriptorWrite", "status: $status")
        // A failure here means notifications could not be enabled, so the session ends with that
        // specific error.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            QuabeVelManager.terminateSession(sessionId, VOCError.ENABLE_NOTIFICATION_FAILED)
            return
        }
        // Notifications are enabled before the first command is written, so replies to that
        // command can be received.
        QuabeVelManager.getSession(sessionId)?.context?.launchInContext { controller.writeNextCommand(sessionId) }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        val session = QuabeVelManager.getSession(sessionId) ?: return
        Log.d(controller.logTag, "onServicesDiscovered: $status for session $sessionId")
        // The UUID string is compared exactly with QuabeVelConfig.serviceId, so case matters;
        // UUID.toString yields lower case.
        val service = gatt.services.firstOrNull {
            it.uuid.toString() == QuabeVelConfig.serviceId
        } ?: run {
            QuabeVelManager.terminateSession(sessionId, VOCError.SERVICE_NOT_FOUND)
            return
        }
        // The first characteristic with either write property is used, and the same characteristic
        // may also be picked for notify.
        session.writeCharacteristic = service.characteristics.firstOrNull {
            it.properties and BluetoothGattCharacteristic.PROPERTY_WRITE != 0 ||
                    it.properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE != 0
        }
        session.notifyCharacteristic = service.characteristics.firstOrNull {
            it.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0
        }
        // Both characteristics are required; if either is missing, the session ends before
        // notifications are requested.
        if (session.writeCharacteristic == null || session.notifyCharacteristic == null) {
            QuabeVelManager.terminateSession(sessionId, VOCError.CHARACTERISTIC_NOT_FOUND)
            return
        }
        session.context.launchInContext { controller.enableNotifications(sessionId) }
    }
}
