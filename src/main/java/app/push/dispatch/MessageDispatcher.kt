/*
 * Keeps subscriber lists keyed by message type. Each message's data goes to every subscriber
 * registered for exactly that type, on the caller's thread, and types with no subscribers are
 * dropped.
 */
package app.push.dispatch

import com.tmall.campus.push.protocol.MessageInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * 消息分发器
 * 管理按消息类型分组的订阅者，收到推送消息后按类型精确派发
 */
object MessageDispatcher {

    /** type → subscribers 映射 */
    private val subscribersByType = ConcurrentHashMap<String, MutableList<MessageSubscriber>>()

    /** 注册消息订阅者 */
    @Synchronized
    fun subscribe(type: String, subscriber: MessageSubscriber) {
        val subscribers = subscribersByType.getOrPut(type) { mutableListOf() }
        // Registering the same subscriber twice makes it receive each message twice.
        synchronized(subscribers) { subscribers.add(subscriber) }
    }

    /** 分发消息到匹配的订阅者 */
    fun dispatch(message: MessageInfo) {
        val subscribers = subscribersByType[message.type] ?: return
        synchronized(subscribers) {
            subscribers.forEach { it.onMessage(message.data) }
        }
    }
}
