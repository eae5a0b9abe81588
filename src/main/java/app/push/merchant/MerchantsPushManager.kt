/*
 * Holds one push payload for the message-center web page until the page reports it is ready, then
 * forwards it as a pushEvent. sendData stores the newest payload and sends it at once when ready
 * is set. The readyToReceivePush listener sets ready and flushes whatever payload is waiting. Only
 * the newest payload is kept, so an earlier unsent one is overwritten.
 */
package app.push.merchant

import app.device.Logger
import bridge.event.JsEventBridge
import hybrid.web.bridge.event.JsEventSender

/**
 * 商家端消息中心push管理类
 */
object MerchantsPushManager {

    @Volatile
    private var ready = false
    @Volatile
    private var eventData = ""
    /** 监听消息中心页面 push 已准备就绪 */
    fun registerReadyCallback() {
        JsEventBridge.addListener("readyToReceivePush") {
            Logger.logInfo("MerchantsPushManager", "register, eventData: $eventData, $it")
            // This locks the same object monitor that the @Synchronized sendData uses, so a flush
            // and a send cannot interleave.
            synchronized(MerchantsPushManager) {
                ready = true // js监听到就绪，需要push数据推送jssdk
                if (eventData.isNotBlank()) {
                    // 有缓存push，则推送js
                    JsEventSender.send("pushEvent", eventData)
                    eventData = ""
                }
            }
        }
    }

    /** 设置未就绪 */
    fun setUnReady() {
        // eventData is left as it is, so a payload arriving after this waits until the next
        // readyToReceivePush event.
        ready = false
    }

    @Synchronized
    fun sendData(data: String) {
        eventData = data
        Logger.logInfo("MerchantsPushManager", "sendData, eventData: $eventData, ready: $ready")
        if (ready) {
            JsEventSender.send("pushEvent", data)
            eventData = ""
        }
    }
}
