/*
 * Pairs each lock command with a sigh code and a hex frame; entries from DISCONNECT_FOR_RECONNECT
 * onward carry empty strings for both and serve only as internal markers in the command flow.
 */
package com.tmall.campus.doorlock.bluetooth

enum class VocCommandType(val sigh: String, val commandHex: String) {
    // 可以去发送的命令列表
    REQUEST_RANDOM_NUMBER("0D", "55AAFF0D00000B"),  // 获取随机数
    ENCRYPTED_LINK_ESTABLISH("13", "55AAFF13000011"),  // 建立加密链路
    BATTERY_LEVEL("01", "55AAFF010000FF"),          // 查询电量
    UNLOCK("0B", ""),                               // 开锁
    GENERATE_KEY("0E", ""),                         // 生成密钥
    ACTIVATE("06", ""),                             // 激活
    RESET("0C", "55AAFF0C00000A"),                  // 重置门锁


    // 内部辅助常量，不需要执行发送指令
    DISCONNECT_FOR_RECONNECT("", ""),               // 断开连接并重连的时候需要的 enum

    RECONNECT("", ""),
    DISCONNECT("", ""),                             // 断开连接

    /**
     * One finish marker exists for each of the four session operation types.
     */
    UNLOCK_FINISH("", ""),
    ACTIVATE_FINISH("", ""),
    RESET_FINISH("", ""),
    BATTERY_FINISH("", "");
}
