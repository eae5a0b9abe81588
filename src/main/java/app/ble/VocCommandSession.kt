/*
 * Holds the state of one door-lock command session: its id and the queue of command types to run.
 * It also holds listener slots for commands, activation, results and status, and the target
 * device's name, address and serial number. Further fields keep the retry count, the current
 * command, the last reply, and start and end timestamps. Callers must set sessionId and
 * commandQueue before reading them, because lateinit properties throw when read unset.
 */
package app.ble

import com.tmall.campus.doorlock.VOCError
import com.tmall.campus.doorlock.bluetooth.VocCommandType
import kotlin.collections.ArrayDeque

/**
 * Voc 会话实体类
 */
class VocCommandSession {

    /** 会话唯一标识 */
    lateinit var sessionId: String

    /** 命令队列 */
    lateinit var commandQueue: ArrayDeque<VocCommandType>

    /** 指令执行回调 */
    var commandCallback: CommandListener? = null

    /** 激活回调 */
    var activateCallback: ActivationListener? = null

    /** 结果回调 */
    var resultCallback: ResultListener? = null

    /** 状态变更回调 */
    var statusCallback: StatusCallback? = null

    /** 蓝牙设备名称 */
    var bleName: String? = null

    /** 蓝牙设备地址 */
    var bleAddress: String? = null

    /** 设备序列号 */
    var serialNumber: String? = null

    /** 连接重试次数 */
    var retryCount: Int? = null

    /** 当前正在执行的指令 */
    var currentCommand: VocCommandType? = null

    /** 门锁返回的最后一条数据 */
    var lastResponse: String? = null

    /** 会话开始时间 */
    var startTime: Long = 0

    /** 会话结束时间 */
    var endTime: Long = 0

    // ======== 生命周期 ========

    /** 关闭会话 */
    fun close() {
    }

    /** 建立底层连接 */
    fun connect() {
    }

    /** 主动断开底层连接 */
    fun disconnect() {
    }

    /** 重试连接底层连接 */
    suspend fun retryConnect(address: String) {

    }

    // ======== 业务操作 ========

    /**
     * 等待激活完成
     */
    suspend fun awaitActivation(
        reset: Boolean = false
    ) {
    }

    suspend fun awaitWrite() {

    }

    /**
     * 发送单条指令
     * @param body 指令内容
     */
    fun sendCommand(body: String) {
    }

    /**
     * 报错流程
     */
    fun reportError(
        errorEnum: VOCError,
        errorMessage: String? = null,
    ) {
        close()
    }

    // ======== 信息查询 ========

    fun describe(): String {
        return ""
    }

    /**
     * debugMode lives in the companion object, so one flag is shared by every session instance.
     */
    companion object {
        /** 调试模式 */
        var debugMode: Boolean = false
    }
}
