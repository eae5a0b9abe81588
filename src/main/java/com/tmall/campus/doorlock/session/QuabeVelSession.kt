/*
 * Holds the per-run state of one Bluetooth door-lock operation: lifecycle state, scanner and GATT
 * handles, a command queue, receive buffers, the listener for its operation type, and timing
 * marks. Apart from reportError setting FAILED, nothing here moves state, so callers drive the
 * lifecycle and fill the fields. dispatchErrorCallback reads the code and message that reportError
 * sets, so reportError must run first or a fallback code is sent. Calling releaseResources after
 * dispatchErrorCallback drops the delayed error callback, since it clears every message on
 * mainHandler.
 */
package com.tmall.campus.doorlock.session

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.content.Context
import android.os.Handler
import android.os.Looper

import com.tmall.campus.doorlock.JSBParams
import com.tmall.campus.doorlock.VOCError
import com.tmall.campus.doorlock.VocJSBErrorCode
import com.tmall.campus.doorlock.bluetooth.VocCommandType

import app.ble.ActivationListener
import app.ble.CommandListener
import app.ble.ResultListener
import app.ble.StatusCallback
import app.ble.QuabeVelConfig

import java.io.ByteArrayOutputStream
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * 状态机的 所有的中间状态 缓存，这里的内容涵盖整个 bt 流程全过程
 */
class QuabeVelSession(
    val sessionId: String,
    val context: Context,
    val params: JSBParams,
    val operationType: OperationType
) {
    /**
     * Chooses which listener dispatchErrorCallback calls and the fallback failure code.
     */
    enum class OperationType { UNLOCK, ACTIVATE, RESET, BATTERY }

    enum class SessionState {
        CREATED,        // 已创建
        SCANNING,       // 扫描中
        CONNECTING,     // 连接中
        CONNECTED,      // 已连接
        COMMUNICATING,  // 通信中
        COMPLETED,      // 成功完成
        FAILED,         // 失败
        TIMEOUT         // 超时
    }

    // —— 状态 ——
    @Volatile
    var state = SessionState.CREATED
    val createdTime = System.currentTimeMillis()

    // —— Android BT（每个 Session 独立持有）——
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Nulled by releaseResources after all handler messages are removed.
     */
    var pendingRunnable: Runnable? = null
    /**
     * Kept so releaseResources can stop the scan; both it and leScanner must be set.
     */
    var scanCallback: ScanCallback? = null
    var leScanner: BluetoothLeScanner? = null
    var gatt: BluetoothGatt? = null
    var writeCharacteristic: BluetoothGattCharacteristic? = null
    var notifyCharacteristic: BluetoothGattCharacteristic? = null

    // —— 通信 ——
    var commandQueue: ArrayDeque<VocCommandType> = ArrayDeque()
    var currentCommand: VocCommandType? = null
    /**
     * Nullable and starting at 0; releaseResources resets neither it nor busy.
     */
    var retryCount: Int? = 0
    var busy = false
    val pendingPackets = ConcurrentLinkedQueue<ByteArray>()
    var receiveStream = ByteArrayOutputStream()

    // —— 回调 ——
    var unlockCallback: CommandListener? = null
    /**
     * Of these listeners, dispatchErrorCallback calls only the one matching operationType.
     */
    var activateCallback: ActivationListener? = null
    var resetCallback: ResultListener? = null
    var batteryCallback: StatusCallback? = null

    // —— 数据 ——
    var deviceMac: String? = null
    var deviceName: String? = null
    /**
     * Seeded from params but mutable, so it can later differ from params.activationKey.
     */
    var activationKey: String? = params.activationKey
    var errorMessage: String? = null
    var responseData = ByteArray(0)
    var jsbErrorCode: VocJSBErrorCode? = null  // 协议层错误码

    // —— 耗时追踪 ——
    var scanStartTime = 0L
    var connectStartTime = 0L
    var operationStartTime = 0L

    /**
     * Builds a new list on each call; CREATED and the terminal states give false.
     */
    fun isInProgress() = state in listOf(
        SessionState.SCANNING, SessionState.CONNECTING,
        SessionState.CONNECTED, SessionState.COMMUNICATING,
    )

    val isFinished: Boolean get() = state in listOf(
        SessionState.COMPLETED, SessionState.FAILED, SessionState.TIMEOUT
    )

    /** 释放扫描、GATT 等 BT 资源，并清空待执行任务和收发缓存 */
    fun releaseResources() {
        // Scanner, callback and gatt are nulled once handled, so a repeated call skips them.
        scanCallback?.let { cb -> leScanner?.stopScan(cb) }
        scanCallback = null
        leScanner = null
        gatt?.close()
        gatt = null
        // Removes every queued runnable on this handler, including error callbacks posted by
        // dispatchErrorCallback.
        mainHandler.removeCallbacksAndMessages(null)
        pendingRunnable = null
        // Characteristics, currentCommand, responseData, retryCount, busy and state are left
        // unchanged.
        receiveStream.reset()
        pendingPackets.clear()
        commandQueue.clear()
    }

    /**
     * 根据错误解析得到错误码并设置错误信息，将状态置为 FAILED
     */
    fun reportError(error: VOCError, detail: String? = null) {
        // Only UNKNOWN uses the caller's detail, which may be null; e.g. CONNECT_TIMEOUT keeps its
        // own message and maps to CONNECT_TIMEOUT.
        errorMessage = if (error != VOCError.UNKNOWN) error.message else detail
        jsbErrorCode = when (error) {
            VOCError.SCAN_TIMEOUT,
            VOCError.BLUETOOTH_DISABLED,
            VOCError.DEVICE_NOT_FOUND,
            VOCError.DEVICE_NOT_SUPPORT    -> VocJSBErrorCode.DEVICE_NOT_FOUND
            VOCError.CONNECT_TIMEOUT       -> VocJSBErrorCode.CONNECT_TIMEOUT
            VOCError.CONNECT_FAILED,
            VOCError.SERVICE_NOT_FOUND,
            VOCError.CHARACTERISTIC_NOT_FOUND,
            VOCError.ENABLE_NOTIFICATION_FAILED -> VocJSBErrorCode.CONNECT_FAILED
            else -> when (operationType) {
                // Other errors fall back to the operation's code; e.g. COMMUNICATION_TIMEOUT
                // during ACTIVATE yields ACTIVATE_FAILED.
                OperationType.UNLOCK   -> VocJSBErrorCode.UNLOCK_FAILED
                OperationType.ACTIVATE -> VocJSBErrorCode.ACTIVATE_FAILED
                OperationType.RESET    -> VocJSBErrorCode.RESET_FAILED
                OperationType.BATTERY  -> VocJSBErrorCode.BATTERY_FAILED
            }
        }
        // Overwrites any state, including COMPLETED or TIMEOUT.
        state = SessionState.FAILED
    }

    /**
     * 向错误回调发送信息
     */
    fun dispatchErrorCallback() {
        // Without a prior reportError, the code falls back to the same names reportError would
        // give.
        val code = jsbErrorCode?.name ?: when (operationType) {
            OperationType.UNLOCK   -> "UNLOCK_FAILED"
            OperationType.ACTIVATE -> "ACTIVATE_FAILED"
            OperationType.RESET    -> "RESET_FAILED"
            OperationType.BATTERY  -> "BATTERY_FAILED"
        }
        when (operationType) {
            // Each branch posts to the main looper after QuabeVelConfig.resetIntervalMs; a null
            // listener makes the post do nothing.
            OperationType.UNLOCK ->
                mainHandler.postDelayed(
                    { unlockCallback?.onCommandReply(code, errorMessage) },
                    QuabeVelConfig.resetIntervalMs
                )
            OperationType.ACTIVATE ->
                mainHandler.postDelayed(
                    { activateCallback?.onActivationError(code, errorMessage) },
                    QuabeVelConfig.resetIntervalMs
                )
            OperationType.RESET ->
                mainHandler.postDelayed(
                    { resetCallback?.onCompleteWithResult(code, errorMessage) },
                    QuabeVelConfig.resetIntervalMs
                )
            OperationType.BATTERY ->
                mainHandler.postDelayed(
                    { batteryCallback?.onStatusChangedWithDetail(code, errorMessage) },
                    QuabeVelConfig.resetIntervalMs
                )
        }
    }
}
