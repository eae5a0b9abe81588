/*
 * Lists internal door-lock failures, each with a user-facing message; QuabeVelSession.reportError
 * maps them onto the coarser VocJSBErrorCode set.
 */
package com.tmall.campus.doorlock

enum class VOCError(val message: String) {
    /**
     * reportError ignores this message and uses the caller's detail text instead.
     */
    UNKNOWN("服务异常"),
    DEVICE_NOT_SUPPORT("该设备不支持蓝牙~"),
    BLUETOOTH_DISABLED("蓝牙功能未开启哦~"),
    DEVICE_NOT_FOUND("未找到目标门锁"),
    SERVICE_NOT_FOUND("蓝牙服务暂不可用~"),
    CHARACTERISTIC_NOT_FOUND("蓝牙服务暂不可用~"),
    /**
     * Several entries share one message, so tell errors apart by constant, not by text.
     */
    ENABLE_NOTIFICATION_FAILED("蓝牙服务暂不可用~"),


    EMPTY_MAC_ADDRESS("参数错误，mac地址为空"),
    EMPTY_ACTIVATION_KEY("参数错误，激活密钥为空"),


    UNSUPPORTED_COMMAND("不支持的通信命令"),

    COMMUNICATION_TIMEOUT("门锁连接超时"),
    ESTABLISH_ENCRYPT_LINK_FAILED("加密链路建立失败"),
    ACTIVATE_FAILED("门锁激活失败"),
    UNLOCK_FAILED("开锁失败"),
    REQUEST_BATTERY_FAILED("读取电量失败"),
    EMPTY_BATTERY("电量为空"),
    SCAN_TIMEOUT("扫描超时，未发现门锁"),
    JOB_IS_RUNNING("任务执行中，请稍等"),
    CONNECT_TIMEOUT("门锁连接超时"),
    CONNECT_FAILED("蓝牙连接失败"),
}
