/*
 * Drives one BLE door-lock operation (unlock, activate, reset or battery query) from start to
 * finish for a session held by QuabeVelManager. A public entry point creates the session, checks
 * its parameters and starts a low-latency scan. onDeviceFound then stops scanning and opens a GATT
 * connection with a connect timeout. writeNextCommand runs the session's commandQueue head by
 * head: each command is framed, split into 20-byte packets and written, and onReceiveMessageEnd
 * checks the reply before dropping the head and moving on. Finish commands end in a disconnect,
 * and onDisconnected reports the outcome after a delay; any failed check ends the session through
 * terminateSession with a VOCError.
 */
package app.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.util.Log
import quabevel.codec.VocPacketCodec
import doorlock.voc.manager.QuabeVelManager
import app.common.AesUtils
import app.webbridge.launchInContext
import com.tmall.campus.doorlock.ActivateResult
import com.tmall.campus.doorlock.JSBParams
import com.tmall.campus.doorlock.VOCError
import com.tmall.campus.doorlock.bluetooth.VocCommandType
import com.tmall.campus.doorlock.session.QuabeVelSession
import kotlinx.coroutines.delay
import java.util.UUID

/**
 * One helper can serve several sessions. Per-session data lives in the QuabeVelSession looked up
 * by id on every call, and each method returns quietly when that lookup yields null, so a session
 * that has ended stops the chain.
 */
class QuabeVelHelper {
    /**
     * Fetched lazily from the adapter in findDevices and then reused for every later scan.
     */
    private var scanner: BluetoothLeScanner? = null

    /**
     * Holds the most recently started scan callback of any session; disconnectAll stops it, and
     * onDeviceFound stops it next to the session's own copy.
     */
    private var scanCallback: ScanCallback? = null

    private var bluetoothAdapter: BluetoothAdapter? = null

    init {
        // Read once at construction. A null adapter means the device has no Bluetooth and leads to
        // DEVICE_NOT_SUPPORT in findDevices, connectToDevice and disconnect.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    }


    /**
     * Receives the scan match for a session, records the scan time and hands over to
     * connectToDevice; a blank address ends the session with EMPTY_MAC_ADDRESS instead.
     */
    internal fun onDeviceFound(sessionId: String, macAddress: String?) {
        val session = QuabeVelManager.getSession(sessionId) ?: return

        Log.d(logTag, "onDeviceFound: macAddress: $macAddress for session $sessionId")

        QuabeVelSender.sendSubCommand("connect", "onDeviceFound", "macAddress: $macAddress")
        // Reports elapsed scan time in milliseconds, measured from scanStartTime set in
        // findDevices; for example, a start at 1000 and a match at 3500 reports 2500.
        QuabeVelSender.sendTime("蓝牙扫描时长", macAddress.toString(), (System.currentTimeMillis() - session.scanStartTime).toString())

        // Clears every pending runnable on the session handler, including the scan-timeout
        // runnable from findDevices, so that runnable cannot end the session after a match.
        session.mainHandler.removeCallbacksAndMessages(null)

        if (macAddress.isNullOrBlank()) {
            QuabeVelManager.terminateSession(sessionId, VOCError.EMPTY_MAC_ADDRESS)
            return
        }

        // Both the helper-level scan and the session-level scan are stopped, since findDevices
        // stores the same callback in both places; the session references are then cleared.
        scanCallback?.let { scanner?.stopScan(it) }
        session.scanCallback?.let { session.leScanner?.stopScan(it) }

        session.scanCallback = null
        session.leScanner = null

        connectToDevice(sessionId, macAddress)
    }


    /**
     * A null callback is replaced with a no-op listener so the session always has one to report
     * to. When startUnlock returns null, no session exists and nothing more happens; otherwise the
     * session is validated and the scan starts. activate, reset and queryBatteryLevel follow the
     * same path.
     */
    fun unlock(context: Context, vocJsbParam: JSBParams, callback: CommandListener?) {
        Log.d(logTag, "unlock: macAddress: ${vocJsbParam.macAddress}")
        QuabeVelSender.sendSubCommand("connect", "unlock", "macAddress: ${vocJsbParam.macAddress} activationKey: ${vocJsbParam.activationKey} advertisString: ${vocJsbParam.advertisString}")
        val sessionId = QuabeVelManager.startUnlock(
            context = context,
            params = vocJsbParam,
            callback = callback ?: NoOpCommandListener()
        )
        sessionId?.let {
            validateAndFindDevices(it)
        }
    }

    /**
     * Unlike the other operations, the callback here is not nullable, and validateAndFindDevices
     * lets this operation through without an activation key.
     */
    fun activate(context: Context, vocJsbParam: JSBParams, callback: ActivationListener) {
        Log.d(logTag, "activate: macAddress: ${vocJsbParam.macAddress}")
        QuabeVelSender.sendSubCommand("connect", "activate", "macAddress: ${vocJsbParam.macAddress} activationKey: ${vocJsbParam.activationKey} advertisString: ${vocJsbParam.advertisString}")
        val sessionId = QuabeVelManager.startActivate(
            context = context,
            params = vocJsbParam,
            callback = callback
        )
        sessionId?.let {
            validateAndFindDevices(it)
        }
    }


    fun reset(context: Context, vocJsbParam: JSBParams, callback: ResultListener?) {
        Log.d(logTag, "reset: macAddress: ${vocJsbParam.macAddress}")
        QuabeVelSender.sendSubCommand("connect", "reset", "macAddress: ${vocJsbParam.macAddress} activationKey: ${vocJsbParam.activationKey} advertisString: ${vocJsbParam.advertisString}")
        val sessionId = QuabeVelManager.startReset(
            context = context,
            params = vocJsbParam,
            callback = callback ?: NoOpResultListener()
        )
        sessionId?.let {
            validateAndFindDevices(it)
        }
    }

    fun queryBatteryLevel(context: Context, vocJsbParam: JSBParams, callback: StatusCallback?) {
        QuabeVelSender.sendSubCommand("connect", "battery", "macAddress: ${vocJsbParam.macAddress} activationKey: ${vocJsbParam.activationKey} advertisString: ${vocJsbParam.advertisString}")
        val sessionId = QuabeVelManager.startBattery(
            context = context,
            params = vocJsbParam,
            callback = callback ?: NoOpStatusCallback()
        )
        sessionId?.let {
            validateAndFindDevices(it)
        }
    }

    /**
     * Stops only the scan recorded in this helper, then leaves closing sessions and reporting to
     * QuabeVelManager.disconnectAll.
     */
    fun disconnectAll(callback: LifecycleListener?) {
        QuabeVelSender.sendSubCommand("connect", "disconnectAll")
        scanCallback?.let {
            scanner?.stopScan(it)
            scanCallback = null
        }
        QuabeVelManager.disconnectAll(callback)
    }

    /**
     * Every operation needs a MAC address, and all but ACTIVATE also need an activation key, since
     * activation obtains its key during the session. The MAC address is passed on as the scan
     * target.
     */
    private fun validateAndFindDevices(sessionId: String) {
        val session = QuabeVelManager.getSession(sessionId) ?: return

        if (session.params.macAddress.isNullOrBlank()) {
            QuabeVelManager.terminateSession(sessionId, VOCError.EMPTY_MAC_ADDRESS)
            return
        }

        if (session.operationType != QuabeVelSession.OperationType.ACTIVATE) {
            if (session.params.activationKey.isNullOrBlank()) {
                QuabeVelManager.terminateSession(sessionId, VOCError.EMPTY_ACTIVATION_KEY)
                return
            }
        }
        findDevices(sessionId, session.params.macAddress)
    }

    /**
     * Opens the GATT client for the matched address after checking that the adapter is present and
     * enabled. The connect-timeout runnable is posted on the session handler and ends the session
     * with CONNECT_TIMEOUT after connectTimeoutMs, unless it is removed from that handler first.
     * The callback built for this session receives all of its GATT events.
     */
    private fun connectToDevice(sessionId: String, macAddress: String) {
        val session = QuabeVelManager.getSession(sessionId) ?: return

        if (bluetoothAdapter == null) {
            QuabeVelManager.terminateSession(sessionId, VOCError.DEVICE_NOT_SUPPORT)
            return
        }

        if (bluetoothAdapter?.isEnabled != true) {
            QuabeVelManager.terminateSession(sessionId, VOCError.BLUETOOTH_DISABLED)
            return
        }

        val device = bluetoothAdapter?.getRemoteDevice(macAddress)
        if (device == null) {
            QuabeVelManager.terminateSession(sessionId, VOCError.DEVICE_NOT_FOUND)
            return
        }

        session.connectStartTime = System.currentTimeMillis()
        session.state = QuabeVelSession.SessionState.CONNECTING
        QuabeVelSender.sendSubCommand("connect", "start connect")

        val gattCallback = createGattCallback(sessionId)
        // A reconnect (activation) replaces the earlier client, which must be closed or it leaks.
        session.gatt?.close()
        // autoConnect is false, so the stack makes a direct connection attempt rather than waiting
        // for the device in the background.
        session.gatt = device.connectGatt(session.context, false, gattCallback)

        session.mainHandler.postDelayed({
            QuabeVelSender.sendTime("连接时长", macAddress, "超时")
            Log.d(logTag, "connect timeOut for session $sessionId")
            QuabeVelManager.terminateSession(sessionId, VOCError.CONNECT_TIMEOUT)
        }, QuabeVelConfig.connectTimeoutMs)

        Log.d(logTag, "connect: Trying to create a new connection for session $sessionId")
    }

    /**
     * Requires notifyCharacteristic to be set on the session. A missing characteristic and a
     * refused enable request each end the session with their own error.
     */
    internal fun enableNotifications(sessionId: String) {
        val session = QuabeVelManager.getSession(sessionId) ?: return

        if (session.notifyCharacteristic == null) {
            QuabeVelManager.terminateSession(sessionId, VOCError.CHARACTERISTIC_NOT_FOUND)
            return
        }

        val result = enableCharacteristicNotifications(session.gatt, session.notifyCharacteristic)
        QuabeVelSender.sendSubCommand("connect", "enableCharacteristicNotifications", "result: $result")

        if (!result) {
            QuabeVelManager.terminateSession(sessionId, VOCError.ENABLE_NOTIFICATION_FAILED)
        }
    }

    // Called once the GATT link is gone; finishes the operation that the current command stands for.
    internal fun onDisconnected(sessionId: String) {
        val session = QuabeVelManager.getSession(sessionId) ?: return

        // Each *_FINISH command reaches here after writeNextCommand has routed it to disconnect.
        // Success paths wait resetIntervalMs before reporting and completing.
        // DISCONNECT_FOR_RECONNECT drops its own head and continues the queue. A disconnect under
        // any other command counts as a failure, using errorMessage when the session holds one.
        when (session.currentCommand) {
            VocCommandType.UNLOCK_FINISH -> {
                session.mainHandler.postDelayed({
                    QuabeVelSender.sendTime("开锁总时长", session.params.macAddress.toString(), (System.currentTimeMillis() - session.operationStartTime).toString())
                    session.unlockCallback?.onCommandSent()
                    QuabeVelManager.completeSession(sessionId)
                }, QuabeVelConfig.resetIntervalMs)
            }

            VocCommandType.ACTIVATE_FINISH -> {
                session.mainHandler.postDelayed({
                    QuabeVelSender.sendTime("激活总时长", session.params.macAddress.toString(), (System.currentTimeMillis() - session.operationStartTime).toString())
                    session.activateCallback?.onActivated(ActivateResult(session.activationKey))
                    QuabeVelManager.completeSession(sessionId)
                }, QuabeVelConfig.resetIntervalMs)
            }

            VocCommandType.RESET_FINISH -> {
                session.mainHandler.postDelayed({
                    session.resetCallback?.onComplete()
                    QuabeVelManager.completeSession(sessionId)
                }, QuabeVelConfig.resetIntervalMs)
            }

            VocCommandType.BATTERY_FINISH -> {
                session.mainHandler.postDelayed({
                    // The battery level from parseBatteryLevel is stored in retryCount. A null
                    // level means neither battery slot had a value, and it is reported as
                    // EMPTY_BATTERY.
                    if (session.retryCount != null) {
                        session.batteryCallback?.onStatusChanged(session.retryCount.toString())
                    } else {
                        session.batteryCallback?.onStatusChangedWithDetail(null, VOCError.EMPTY_BATTERY.message)
                    }
                    QuabeVelManager.completeSession(sessionId)
                }, QuabeVelConfig.resetIntervalMs)
            }

            VocCommandType.DISCONNECT_FOR_RECONNECT -> {
                // Removing the head here is what lets writeNextCommand reach the next command;
                // without it, the same disconnect would be issued again.
                session.commandQueue.removeFirst()
                writeNextCommand(sessionId)
            }

            VocCommandType.DISCONNECT -> {
                QuabeVelManager.terminateSession(sessionId, VOCError.UNKNOWN, "主动断开连接")
            }

            else -> {
                if (session.errorMessage.isNullOrBlank()) {
                    QuabeVelManager.terminateSession(sessionId, VOCError.UNKNOWN, "连接失败")
                } else {
                    QuabeVelManager.terminateSession(sessionId, VOCError.UNKNOWN, session.errorMessage)
                }
            }
        }
    }


    /**
     * Only requests the disconnect; the result arrives through onDisconnected, which decides by
     * currentCommand how the session ends. An exception from the request ends the session with its
     * message.
     */
    private fun disconnect(sessionId: String) {
        val session = QuabeVelManager.getSession(sessionId) ?: return

        Log.d(logTag, "disconnect for session $sessionId")

        if (bluetoothAdapter == null) {
            QuabeVelManager.terminateSession(sessionId, VOCError.DEVICE_NOT_SUPPORT)
            return
        }

        if (bluetoothAdapter?.isEnabled != true) {
            QuabeVelManager.terminateSession(sessionId, VOCError.BLUETOOTH_DISABLED)
            return
        }

        try {
            session.gatt?.disconnect()
        } catch (e: Exception) {
            QuabeVelManager.terminateSession(sessionId, VOCError.UNKNOWN, e.message)
        }
    }

    /**
     * Drops the RECONNECT head and scans again for the same address. The session then goes through
     * onDeviceFound and connectToDevice once more, where the previous GATT client is closed.
     */
    private fun reconnect(sessionId: String) {
        val session = QuabeVelManager.getSession(sessionId) ?: return

        session.context.launchInContext {
            Log.d(logTag, "reconnect for session $sessionId")
            session.commandQueue.removeFirst()
            findDevices(sessionId, session.params.macAddress)
        }
    }

    private fun createGattCallback(sessionId: String): BluetoothGattCallback {
        return SessionGattCallback(sessionId, this)
    }

    /**
     * Returns true only when local notification is turned on, the configuration descriptor exists,
     * a property allows notify or indicate, and the descriptor write is accepted. The descriptor
     * write completes asynchronously, so true does not yet mean the device has confirmed it.
     */
    private fun enableCharacteristicNotifications(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?
    ): Boolean {
        if (gatt == null || characteristic == null) {
            return false
        }

        if (!gatt.setCharacteristicNotification(characteristic, true)) {
            return false
        }

        // Client Characteristic Configuration descriptor
        val descriptorUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        val descriptor = characteristic.getDescriptor(descriptorUuid) ?: return false

        val properties = characteristic.properties
        // Notify is chosen over indicate when a characteristic supports both; with neither,
        // nothing is written and false is returned.
        when {
            properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0 -> {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
            }

            properties and BluetoothGattCharacteristic.PROPERTY_INDICATE != 0 -> {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)
            }

            else -> return false
        }

        return gatt.writeDescriptor(descriptor)
    }

    /**
     * targetName is the session's MAC address and is handed to ScanResultCallback along with the
     * session id. The callback is stored on both the helper and the session so that onDeviceFound
     * and disconnectAll can stop it. The scan-timeout runnable ends the session with SCAN_TIMEOUT
     * after scanTimeoutMs; onDeviceFound removes it on a match.
     */
    private fun findDevices(sessionId: String, targetName: String?) {
        val session = QuabeVelManager.getSession(sessionId) ?: return

        Log.d(logTag, "findDevices: start for session $sessionId")
        session.scanStartTime = System.currentTimeMillis()
        session.state = QuabeVelSession.SessionState.SCANNING

        // scanner is read before the adapter null check; with a null adapter it stays null and the
        // check below ends the session.
        if (scanner == null) {
            scanner = bluetoothAdapter?.bluetoothLeScanner
        }

        if (bluetoothAdapter == null) {
            QuabeVelManager.terminateSession(sessionId, VOCError.DEVICE_NOT_SUPPORT)
            return
        }

        if (bluetoothAdapter!!.isEnabled != true) {
            QuabeVelManager.terminateSession(sessionId, VOCError.BLUETOOTH_DISABLED)
            return
        }

        val callback = ScanResultCallback(this, targetName, sessionId)
        scanCallback = callback
        session.scanCallback = callback
        session.leScanner = scanner

        scanner?.stopScan(callback)

        val settings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
            .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
            .build()

        // The scan filter matches only a fixed advertised device name; picking the one device
        // among those matches is left to ScanResultCallback.
        val filters = mutableListOf<ScanFilter>()
        val scanFilter = ScanFilter.Builder()
            .setDeviceName("~vTmallLock")
            .build()
        filters.add(scanFilter)

        scanner?.startScan(filters, settings, callback)

        session.mainHandler.postDelayed({
            QuabeVelSender.sendTime("蓝牙扫描时长", targetName.toString(), "超时")
            scanner?.stopScan(callback)
            QuabeVelManager.terminateSession(sessionId, VOCError.SCAN_TIMEOUT)
        }, QuabeVelConfig.scanTimeoutMs)
    }

    /**
     * Reads the queue head without removing it. The head is removed only once its reply is
     * accepted in onReceiveMessageEnd, or in onDisconnected and reconnect for the link commands.
     * An empty queue ends the session, as does any command with no handler here. All finish and
     * disconnect commands go to disconnect, so their outcome is decided in onDisconnected.
     */
    internal fun writeNextCommand(sessionId: String) {
        val session = QuabeVelManager.getSession(sessionId) ?: return

        if (session.commandQueue.isEmpty()) {
            QuabeVelManager.terminateSession(sessionId, VOCError.UNSUPPORTED_COMMAND)
            return
        }

        session.currentCommand = session.commandQueue.first()
        session.state = QuabeVelSession.SessionState.COMMUNICATING

        Log.d(logTag, "writeNextCommand: currentCommand: ${session.currentCommand} for session $sessionId")
        QuabeVelSender.sendSubCommand("request", "writeNextCommand", session.currentCommand.toString())

        when (session.currentCommand) {
            VocCommandType.REQUEST_RANDOM_NUMBER -> sendRandomNumberRequest(sessionId)
            VocCommandType.ENCRYPTED_LINK_ESTABLISH -> sendEncryptedLinkEstablish(sessionId)
            VocCommandType.UNLOCK -> sendUnlockCommand(sessionId)
            VocCommandType.GENERATE_KEY -> generateKey(sessionId)
            VocCommandType.BATTERY_LEVEL -> sendBatteryLevelCommand(sessionId)
            VocCommandType.RESET -> sendResetCommand(sessionId)
            VocCommandType.RECONNECT -> reconnect(sessionId)
            VocCommandType.ACTIVATE -> sendActivateCommand(sessionId)
            VocCommandType.UNLOCK_FINISH,
            VocCommandType.ACTIVATE_FINISH,
            VocCommandType.RESET_FINISH,
            VocCommandType.BATTERY_FINISH,
            VocCommandType.DISCONNECT_FOR_RECONNECT,
            VocCommandType.DISCONNECT -> disconnect(sessionId)
            else -> QuabeVelManager.terminateSession(sessionId, VOCError.UNSUPPORTED_COMMAND)
        }
    }

    /**
     * Sends the command's fixed hex frame without encryption; the reply becomes session.deviceMac
     * in onReceiveMessageEnd.
     */
    private fun sendRandomNumberRequest(sessionId: String) {
        val session = QuabeVelManager.getSession(sessionId) ?: return
        session.context.launchInContext {
            queueDataPackets(sessionId, VocCommandType.REQUEST_RANDOM_NUMBER.commandHex)
        }
    }

    private fun sendEncryptedLinkEstablish(sessionId: String) {
        val session = QuabeVelManager.getSession(sessionId) ?: return
        session.context.launchInContext {
            queueDataPackets(sessionId, VocCommandType.ENCRYPTED_LINK_ESTABLISH.commandHex)
        }
    }

    /**
     * Encrypts an empty UNLOCK frame with the session activation key, using deviceMac (the hex of
     * the random-number reply) as b5Hex. With no deviceMac it returns without terminating, and a
     * null frame from the codec also sends nothing.
     */
    private fun sendUnlockCommand(sessionId: String) {
        val session = QuabeVelManager.getSession(sessionId) ?: return
        session.context.launchInContext {
            if (session.deviceMac == null) return@launchInContext

            if (session.activationKey.isNullOrBlank()) {
                QuabeVelManager.terminateSession(sessionId, VOCError.EMPTY_ACTIVATION_KEY)
                return@launchInContext
            }

            session.activationKey?.let {
                val unlockPacket = VocPacketCodec.buildEncryptedFrame(
                    mac = VocCommandType.UNLOCK.sigh,
                    content = "",
                    b5Hex = session.deviceMac,
                    aesKey = it
                )
                queueDataPackets(sessionId, unlockPacket ?: return@launchInContext)
            }
        }
    }

    /**
     * Creates a new activation key, reports it together with the uppercased MAC address and the
     * serial number taken from the advertisement string, and sends the key as the frame content.
     * This frame is encrypted with the fixed constant key, not the new one. isLinkEstablished and
     * the GENERATE_KEY reply check use the same constant, so all three must stay equal.
     */
    private fun generateKey(sessionId: String) {
        val session = QuabeVelManager.getSession(sessionId) ?: return
        session.context.launchInContext {
            session.activationKey = AesUtils.generateKey()

            if (session.activationKey.isNullOrBlank()) {
                QuabeVelManager.terminateSession(sessionId, VOCError.EMPTY_ACTIVATION_KEY)
                return@launchInContext
            }

            val parseSerialNumber = parseSerialNumber(session.params.advertisString)
            Log.d(logTag, "generateKey: serialNumber: $parseSerialNumber")
            QuabeVelSender.sendKeyInfo(
                session.activationKey.toString(),
                session.params.macAddress.toString().uppercase(),
                parseSerialNumber
            )

            val packet = VocPacketCodec.buildEncryptedFrame(
                mac = VocCommandType.GENERATE_KEY.sigh,
                content = session.activationKey ?: "",
                b5Hex = session.deviceMac,
                aesKey = "5675CAE1285BF6C1059A5B4997098219"
            )
            queueDataPackets(sessionId, packet ?: return@launchInContext)
        }
    }

    /**
     * Like sendResetCommand and sendActivateCommand, this method queues nothing and raises no
     * error when the session has no activation key.
     */
    private fun sendBatteryLevelCommand(sessionId: String) {
        val session = QuabeVelManager.getSession(sessionId) ?: return
        session.context.launchInContext {
            session.activationKey?.let {
                val packet = VocPacketCodec.buildEncryptedFrame(
                    mac = VocCommandType.BATTERY_LEVEL.sigh,
                    content = "",
                    b5Hex = session.deviceMac,
                    aesKey = it
                )
                queueDataPackets(sessionId, packet ?: return@launchInContext)
            }
        }
    }

    private fun sendResetCommand(sessionId: String) {
        val session = QuabeVelManager.getSession(sessionId) ?: return
        session.context.launchInContext {
            session.activationKey?.let {
                val packet = VocPacketCodec.buildEncryptedFrame(
                    mac = VocCommandType.RESET.sigh,
                    content = "",
                    b5Hex = session.deviceMac,
                    aesKey = it
                )
                queueDataPackets(sessionId, packet ?: return@launchInContext)
            }
        }
    }

    /**
     * For activation, the key used is the one generateKey stored on the session earlier in the
     * same queue.
     */
    private fun sendActivateCommand(sessionId: String) {
        val session = QuabeVelManager.getSession(sessionId) ?: return
        session.context.launchInContext {
            session.activationKey?.let {
                val packet = VocPacketCodec.buildEncryptedFrame(
                    mac = VocCommandType.ACTIVATE.sigh,
                    content = "",
                    b5Hex = session.deviceMac,
                    aesKey = it
                )
                queueDataPackets(sessionId, packet ?: return@launchInContext)
            }
        }
    }

    internal val logTag = "VocLockHelperV2"

    // Splits the frame into 20-byte packets and starts sending them one by one.
    private suspend fun queueDataPackets(sessionId: String, hex: String) {
        val session = QuabeVelManager.getSession(sessionId) ?: return

        // While a frame is still being sent, a new frame is dropped without an error. busy is
        // cleared by sendNextPacket once the queue is empty or a write fails.
        if (session.busy) {
            return
        }

        val bytes = VocPacketCodec.hexToBytes(hex) ?: return
        val chunkSize = 20

        var offset = 0
        while (offset < bytes.size) {
            // For example, a 45-byte frame gives chunks at offsets 0–19, 20–39 and 40–44, and the
            // last chunk holds the 5 remaining bytes.
            val end = offset + minOf(bytes.size - offset, chunkSize)
            val chunk = bytes.copyOfRange(offset, end)
            session.pendingPackets.offer(chunk)
            offset = end
        }

        session.busy = true
        sendNextPacket(sessionId)
    }

    /**
     * Sends at most one packet per call. The head is peeked, written after a 50 ms pause, and
     * polled only when the write is accepted, so a later call sends the next packet. A refused
     * write ends the session with CONNECT_FAILED.
     */
    suspend fun sendNextPacket(sessionId: String) {
        val session = QuabeVelManager.getSession(sessionId) ?: return

        if (session.pendingPackets.isEmpty()) {
            session.busy = false
            return
        }

        val packet = session.pendingPackets.peek()
        if (packet == null) {
            session.busy = false
            return
        }

        QuabeVelSender.sendSubCommand("request", "sendNextPacket", VocPacketCodec.bytesToHex(packet).toString())

        delay(50L)

        // If the session holds a pendingRunnable, it is posted confirmIntervalMs after every
        // packet attempt.
        session.pendingRunnable?.let {
            session.mainHandler.postDelayed(it, QuabeVelConfig.confirmIntervalMs)
        }

        // The packet is set as the characteristic value before the write request, because the
        // request sends the value currently set.
        session.writeCharacteristic?.value = packet

        val success = session.gatt?.writeCharacteristic(session.writeCharacteristic) == true

        if (success) {
            session.pendingPackets.poll()
        } else {
            session.busy = false
            QuabeVelManager.terminateSession(sessionId, VOCError.CONNECT_FAILED)
        }
    }

    /**
     * Returns the 18 characters at positions 10 to 27 of the advertisement string. It returns an
     * empty string when the input is null or shorter than 28 characters, since substring then
     * throws.
     */
    private fun parseSerialNumber(advertisString: String?): String {
        return try {
            if (advertisString == null) return ""
            advertisString.substring(10, 28) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Reads two slots from the hex payload: a flag at characters 8–9 with a level at 10–11, and a
     * flag at 12–13 with a level at 14–15. A flag of FF marks an empty slot, and the first slot
     * wins. For example, "00000000FF000132" gives 0x32 = 50; fewer than 16 characters or bad hex
     * yields null.
     */
    private fun parseBatteryLevel(data: String): Int? {
        return try {
            if (data.length < 16) return null
            val hasFirstBattery = !data.substring(8, 10).equals("FF", ignoreCase = true)
            val hasSecondBattery = !data.substring(12, 14).equals("FF", ignoreCase = true)
            when {
                hasFirstBattery -> data.substring(10, 12).toInt(16)
                hasSecondBattery -> data.substring(14, 16).toInt(16)
                else -> null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Decrypts the link-establish reply in responseData using deviceMac and a key chosen by
     * operation. The fixed constant is used when the queue still holds GENERATE_KEY; otherwise the
     * session activation key is used. The first element of the result decides, and any codec
     * exception counts as failure.
     */
    private fun isLinkEstablished(sessionId: String): Boolean {
        val session = QuabeVelManager.getSession(sessionId) ?: return false

        val ackStr = VocPacketCodec.bytesToHex(session.responseData)
        Log.d(logTag, "isLinkEstablished: ackStr: $ackStr for session $sessionId")
        if (ackStr.isNullOrBlank() || session.deviceMac.isNullOrBlank()) {
            return false
        }

        val key = if (session.commandQueue.contains(VocCommandType.GENERATE_KEY)) {
            "5675CAE1285BF6C1059A5B4997098219"
        } else {
            session.activationKey ?: return false
        }

        return try {
            val result = VocPacketCodec.parseResponse(ackStr, session.deviceMac, key)
            Log.d(logTag, "isLinkEstablished: result: $result for session $sessionId")
            QuabeVelSender.sendSubCommand("link", "isLinkEstablished", result.toString())
            result.first
        } catch (e: Exception) {
            QuabeVelSender.sendSubCommand("link", "isLinkEstablished", "exception: ${e.message}")
            Log.d(logTag, "isLinkEstablished: ${e.message} for session $sessionId")
            false
        }
    }


    /**
     * Handles the complete reply collected in receiveStream for currentCommand. On acceptance, the
     * head is removed, the stream is reset and writeNextCommand sends the next command. On
     * rejection, the session is ended and the method returns before the reset.
     */
    fun onReceiveMessageEnd(sessionId: String) {
        val session = QuabeVelManager.getSession(sessionId) ?: return

        QuabeVelSender.sendSubCommand("response", "onReceiveMessageEnd", session.currentCommand.toString())

        when (session.currentCommand) {
            VocCommandType.REQUEST_RANDOM_NUMBER -> {
                session.deviceMac = VocPacketCodec.bytesToHex(session.receiveStream.toByteArray())
                session.commandQueue.removeFirst()
            }

            VocCommandType.ENCRYPTED_LINK_ESTABLISH -> {
                session.responseData = session.receiveStream.toByteArray()
                if (isLinkEstablished(sessionId)) {
                    session.commandQueue.removeFirst()
                } else {
                    QuabeVelManager.terminateSession(sessionId, VOCError.ESTABLISH_ENCRYPT_LINK_FAILED)
                    Log.d(logTag, "onReceiveMessageEnd: link establish failed for session $sessionId")
                    return
                }
            }

            VocCommandType.UNLOCK -> {
                val response = VocPacketCodec.bytesToHex(session.receiveStream.toByteArray())
                if (response.isNullOrBlank()) {
                    QuabeVelManager.terminateSession(sessionId, VOCError.UNLOCK_FAILED)
                    return
                }
                val result = VocPacketCodec.parseResponse(response, session.deviceMac, session.activationKey)
                Log.d(logTag, "onMessageReceiveEnd: result: $result for session $sessionId")
                // The unlock reply is accepted when it begins with the fixed prefix or the
                // decrypted response reports success; only when both fail does the session end.
                if (!response.uppercase().startsWith("55AAFF0B0001000A") && !result.first) {
                    QuabeVelManager.terminateSession(sessionId, VOCError.UNLOCK_FAILED)
                    return
                }
                session.commandQueue.removeFirst()
            }

            VocCommandType.GENERATE_KEY -> {
                val response = VocPacketCodec.bytesToHex(session.receiveStream.toByteArray())
                val deviceMac = session.deviceMac
                if (response.isNullOrBlank() || deviceMac.isNullOrBlank()) {
                    QuabeVelManager.terminateSession(sessionId, VOCError.ACTIVATE_FAILED)
                    return
                }
                val result = VocPacketCodec.parseResponse(
                    contentProtocol = response,
                    b5Hex = deviceMac,
                    aesKey = "5675CAE1285BF6C1059A5B4997098219"
                )
                Log.d(logTag, "onMessageReceiveEnd: $result for session $sessionId")
                if (!result.first) {
                    QuabeVelManager.terminateSession(sessionId, VOCError.ACTIVATE_FAILED)
                    return
                }
                session.commandQueue.removeFirst()
            }

            VocCommandType.BATTERY_LEVEL -> {
                val response = VocPacketCodec.bytesToHex(session.receiveStream.toByteArray())
                if (response.isNullOrBlank()) {
                    QuabeVelManager.terminateSession(sessionId, VOCError.REQUEST_BATTERY_FAILED)
                    return
                }
                val result = VocPacketCodec.parseResponse(response, session.deviceMac, session.activationKey)
                if (result.second.isNullOrBlank()) {
                    QuabeVelManager.terminateSession(sessionId, VOCError.REQUEST_BATTERY_FAILED)
                    return
                }
                // result.second carries the decrypted payload. A null level is still accepted here
                // and is reported as EMPTY_BATTERY in onDisconnected.
                session.retryCount = parseBatteryLevel(result.second!!)
                session.commandQueue.removeFirst()
                Log.d(logTag, "onMessageReceiveEnd: ${session.retryCount} for session $sessionId")
            }

            VocCommandType.RESET -> {
                // The reset reply is stored as it is in deviceName, with no check, before the
                // queue advances.
                session.deviceName = VocPacketCodec.bytesToHex(session.receiveStream.toByteArray())
                session.commandQueue.removeFirst()
                Log.d(logTag, "onMessageReceiveEnd: ${session.deviceName} for session $sessionId")
            }

            VocCommandType.ACTIVATE -> {
                val response = VocPacketCodec.bytesToHex(session.receiveStream.toByteArray())
                if (response.isNullOrBlank()) {
                    QuabeVelManager.terminateSession(sessionId, VOCError.ACTIVATE_FAILED)
                    return
                }
                val result = VocPacketCodec.parseResponse(response, session.deviceMac, session.activationKey)
                if (result.first) {
                    session.commandQueue.removeFirst()
                } else {
                    QuabeVelManager.terminateSession(sessionId, VOCError.ACTIVATE_FAILED)
                    return
                }
            }

            else -> {
                // A reply for any other command has no handling here and ends the session.
                QuabeVelManager.terminateSession(sessionId, VOCError.UNSUPPORTED_COMMAND)
                return
            }
        }

        // Clearing the stream keeps this reply from being prefixed to the next command's reply.
        session.receiveStream.reset()
        writeNextCommand(sessionId)
    }
}
