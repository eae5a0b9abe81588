/*
 * Tracks door-lock sessions for unlock, activate, reset and battery operations in a concurrent map
 * keyed by a generated id, and removes them on completion, error, timeout or disconnect. Each
 * start call first terminates any in-progress session for the same MAC address. It then builds a
 * new session with its callback and its command sequence from QuabeVelConfig and stores it.
 * Termination reports the error, fires the error callback, and removes the session only after a
 * delay on the main-thread handler. A SessionTimeoutTask posted when the object is first used
 * repeatedly sweeps for overdue sessions.
 */
package doorlock.voc.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.tmall.campus.doorlock.JSBParams
import com.tmall.campus.doorlock.VOCError
import com.tmall.campus.doorlock.session.QuabeVelSession
import app.ble.ActivationListener
import app.ble.CommandListener
import app.ble.LifecycleListener
import app.ble.ResultListener
import app.ble.StatusCallback
import app.ble.QuabeVelConfig
import app.ble.QuabeVelSender
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object QuabeVelManager {

    // 会话管理
    private val sessions = ConcurrentHashMap<String, QuabeVelSession>()

    // 主线程定时器，用于超时检测
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * This runs once, on first use of the object, so the sweep loop starts only after some member
     * is touched.
     */
    init {
        scheduleTimeoutCheck()
    }

    // 供 SessionTimeoutTask 调用，执行超时检查
    fun runTimeoutCheck() {
        checkTimeouts()
    }

    /**
     * This is the target of the delayed post in terminateSession. It removes the session
     * immediately when it runs.
     */
    fun removeSessionLater(sessionId: String) {
        removeSession(sessionId)
    }

    // 根据 MAC 地址查询正在进行的会话，并返回对应的 session
    fun findActiveSessionByMac(mac: String?): QuabeVelSession? {
        // A null or blank MAC matches nothing, so a start call without a MAC never ends another
        // session.
        if (mac.isNullOrBlank()) return null
        return sessions.values.firstOrNull { session ->
            val sameMAC = session.params.macAddress?.equals(mac, ignoreCase = true) == true
            sameMAC && session.isInProgress()
        }
    }

    fun getSession(sessionId: String): QuabeVelSession? {
        return sessions[sessionId]
    }

    /**
     * Returns null for an unknown or already removed id. releaseResources runs only for a session
     * actually taken out of the map, so a second call does nothing.
     */
    fun removeSession(sessionId: String): QuabeVelSession? {
        Log.d("QuabeVelManager", "removeSession: ${sessions.size} $sessionId")
        val removed = sessions.remove(sessionId)
        removed?.releaseResources()
        return removed
    }

    /**
     * The handler is shared with SessionTimeoutTask so its reposts run on the same main looper.
     */
    fun getHandler(): Handler {
        return mainHandler
    }

    // 检查超时会话
    fun checkTimeouts() {
        // Both rules measure from createdTime. If sessionTimeoutMs were 30000, a session created
        // at t=0 and still in progress would be terminated by the first sweep after t=30000. A
        // finished one would be dropped by the first sweep after t=5000. Sessions that are neither
        // in progress nor finished are left alone.
        val currentTime = System.currentTimeMillis()
        val timeoutSessions = sessions.values.filter { session ->
            // 检查会话是否超时
            // 对于已完成的会话，也清理一段时间的数据
            (currentTime - session.createdTime > QuabeVelConfig.sessionTimeoutMs && session.isInProgress()) ||
                    (session.isFinished && currentTime - session.createdTime > 5000) // 5秒后清理完成会话
        }
        // filter builds a separate list first, so removing from the map inside this loop does not
        // disturb the iteration.
        timeoutSessions.forEach { session ->
            // 如果会话还在进行中，触发超时错误；terminateSession removes it only after the reply is delivered
            if (session.isInProgress()) {
                terminateSession(session.sessionId, VOCError.COMMUNICATION_TIMEOUT)
            } else {
                removeSession(session.sessionId)
            }
        }
    }

    // 定时器检测会话是否超时
    fun scheduleTimeoutCheck() {
        // Posts the first run at once, and the task reposts itself afterwards. Each call therefore
        // starts another repeating chain.
        SessionTimeoutTask().also { mainHandler.post(it) }
    }

    // ==================== 公开API ====================

    // 开始开锁操作，返回会话ID
    fun startUnlock(context: Context, params: JSBParams, callback: CommandListener): String? {
        // 检查是否有相同MAC地址的正在进行的会话，如果有则提前结束
        val existingSession = findActiveSessionByMac(params.macAddress)
        // The old session's error callback fires with UNKNOWN before the new session exists. The
        // old session stays in the map until its delayed removal.
        if (existingSession != null) {
            Log.d("QuabeVelManager", "unlock: terminating existing session ${existingSession.sessionId} for new unlock task")
            QuabeVelSender.sendSubCommand("job", "terminate existing session") // 中断对应的任务
            terminateSession(existingSession.sessionId, VOCError.UNKNOWN, "新任务到来，结束当前会话")
        }

        // A new session gets a new id even for the same MAC, so the terminated session and its
        // replacement coexist briefly.
        val sessionId = generateSessionId()
        val session = QuabeVelSession(sessionId, context, params, QuabeVelSession.OperationType.UNLOCK)

        // 设置回调
        session.unlockCallback = callback

        // 设置命令序列
        session.commandQueue.addAll(QuabeVelConfig.unlockSequence)

        // 设置操作开始时间
        session.operationStartTime = System.currentTimeMillis()

        // 保存会话
        sessions[sessionId] = session

        // The id is never null here despite the nullable return type. Callers pass it back to
        // getSession, terminateSession and the disconnect methods.
        return sessionId
    }

    private fun generateSessionId(): String {
        // Ids take the form voc_<millis>_3f2a9c1d. The random 8 characters keep two starts in the
        // same millisecond distinct.
        return "voc_${System.currentTimeMillis()}_${UUID.randomUUID().toString().take(8)}"
    }

    // 开始激活操作，返回会话ID
    fun startActivate(context: Context, params: JSBParams, callback: ActivationListener): String? {
        // 检查是否有相同MAC地址的正在进行的会话，如果有则提前结束
        val existingSession = findActiveSessionByMac(params.macAddress)
        // This follows the same replace-then-create rule as startUnlock; only the callback field
        // and the command sequence differ.
        if (existingSession != null) {
            Log.d("QuabeVelManager", "activate: terminating existing session ${existingSession.sessionId} for new activate task")
            QuabeVelSender.sendSubCommand("job", "terminate existing session") // 中断对应的任务
            terminateSession(existingSession.sessionId, VOCError.UNKNOWN, "新任务到来，结束当前会话")
        }

        val sessionId = generateSessionId()
        val session = QuabeVelSession(sessionId, context, params, QuabeVelSession.OperationType.ACTIVATE)

        // 设置回调
        session.activateCallback = callback

        // 设置命令序列
        session.commandQueue.addAll(QuabeVelConfig.activateSequence)

        // 设置操作开始时间
        session.operationStartTime = System.currentTimeMillis()

        // 保存会话
        sessions[sessionId] = session

        return sessionId
    }

    // 开始重置操作，返回会话ID
    fun startReset(context: Context, params: JSBParams, callback: ResultListener): String? {
        // 检查是否有相同MAC地址的正在进行的会话，如果有则提前结束
        val existingSession = findActiveSessionByMac(params.macAddress)
        if (existingSession != null) {
            Log.d("QuabeVelManager", "reset: terminating existing session ${existingSession.sessionId} for new reset task")
            QuabeVelSender.sendSubCommand("job", "terminate existing session") // 中断对应的任务
            terminateSession(existingSession.sessionId, VOCError.UNKNOWN, "新任务到来，结束当前会话")
        }

        val sessionId = generateSessionId()
        val session = QuabeVelSession(sessionId, context, params, QuabeVelSession.OperationType.RESET)

        // 设置回调
        session.resetCallback = callback

        // 设置命令序列
        session.commandQueue.addAll(QuabeVelConfig.resetSequence)

        // 设置操作开始时间
        session.operationStartTime = System.currentTimeMillis()

        // 保存会话
        sessions[sessionId] = session

        return sessionId
    }

    // 开始电池操作，返回会话ID
    fun startBattery(context: Context, params: JSBParams, callback: StatusCallback): String? {
        // 检查是否有相同MAC地址的正在进行的会话，如果有则提前结束
        val existingSession = findActiveSessionByMac(params.macAddress)
        if (existingSession != null) {
            Log.d("QuabeVelManager", "battery: terminating existing session ${existingSession.sessionId} for new battery task")
            QuabeVelSender.sendSubCommand("job", "terminate existing session") // 中断对应的任务
            terminateSession(existingSession.sessionId, VOCError.UNKNOWN, "新任务到来，结束当前会话")
        }

        val sessionId = generateSessionId()
        val session = QuabeVelSession(sessionId, context, params, QuabeVelSession.OperationType.BATTERY)

        // 设置回调
        session.batteryCallback = callback

        // 设置命令序列
        session.commandQueue.addAll(QuabeVelConfig.batterySequence)

        // 设置操作开始时间
        session.operationStartTime = System.currentTimeMillis()

        // 保存会话
        sessions[sessionId] = session

        return sessionId
    }

    // 完成VOC操作，清理会话
    fun completeSession(sessionId: String) {
        // The state is set before removal so anyone still holding the session object sees
        // COMPLETED. An unknown id only triggers a no-op removeSession.
        sessions[sessionId]?.state = QuabeVelSession.SessionState.COMPLETED
        // 立即清理会话
        removeSession(sessionId)
    }

    // 终止会话
    fun terminateSession(sessionId: String, error: VOCError, message: String? = null) {
        // An unknown or already removed id returns without reporting or calling back.
        val session = sessions[sessionId] ?: return
        session.reportError(error, message)
        session.dispatchErrorCallback()
        // 延迟移除会话
        mainHandler.postDelayed({
            removeSessionLater(sessionId)
        }, QuabeVelConfig.resetIntervalMs + 200)
    }

    // 断开单个会话的蓝牙连接，结果通过 listener 回调
    fun disconnectSession(sessionId: String, listener: LifecycleListener?) {
        val session = sessions[sessionId]
        // A missing session still gets onStart, the same call the failure path makes, so the
        // listener hears back even when there is nothing to disconnect.
        if (session == null) {
            listener?.onStart()  // 会话不存在时也回调
            return
        }

        Log.d("QuabeVelManager", "disconnect session: $sessionId")

        try {
            // 1. 清除所有待执行的 Handler 任务（中断所有流程）
            session.mainHandler.removeCallbacksAndMessages(null)

            // 2. 断开蓝牙连接
            session.gatt?.disconnect()
            // close follows disconnect to release the GATT client. Nulling the field keeps later
            // code on this session from reaching the closed object.
            session.gatt?.close()
            session.gatt = null

            // 3. 更新会话状态
            session.state = QuabeVelSession.SessionState.COMPLETED

            // 4. 清理会话数据
            removeSession(sessionId)

            // 5. 成功回调
            listener?.onStop()
        } catch (e: Exception) {
            // The failure path also marks the session completed and removes it, so it does not
            // stay in the map. The listener gets onStart instead of onStop.
            Log.e("QuabeVelManager", "disconnect bluetooth error: ${e.message}")
            // 即使异常也清理数据并回调
            session.state = QuabeVelSession.SessionState.COMPLETED
            removeSession(sessionId)
            listener?.onStart()
        }
    }

    // 断开所有进行中会话的蓝牙连接
    fun disconnectAll(listener: LifecycleListener?) {
        // Only in-progress sessions are disconnected; finished ones are left to the timeout sweep.
        val activeSessions = sessions.values.filter { it.isInProgress() }
        Log.d("QuabeVelManager", "disconnectAll: found ${activeSessions.size} active sessions")

        // With no active sessions, the listener gets a single onStop. Otherwise it is called once
        // per session, so three active sessions produce three callbacks.
        if (activeSessions.isEmpty()) {
            listener?.onStop()  // 没有活动会话时立即回调
            return
        }

        // 逐个断开会话（每个会话会自己回调）
        activeSessions.forEach { session ->
            disconnectSession(session.sessionId, listener)
        }
    }

}
