package app.push.dispatch

/**
 * 消息订阅者接口
 * 通过 [MessageDispatcher.subscribe] 注册后，按消息类型精确接收分发
 */
interface MessageSubscriber {
    /** 收到匹配类型的消息 */
    fun onMessage(data: String?)
}
