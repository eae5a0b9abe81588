/*
 * Sends push lifecycle events to Logger.logInfo, each with the push tag, an event name, a fixed
 * code from 1800 to 1804 and a boolean flag.
 */
package app.push.event

import app.device.Logger

/**
 * 推送事件日志上报
 * 记录推送的初始化、接收、点击、关闭和错误事件
 */
object PushEventLogger {

    /** 推送初始化完成 */
    fun reportInit(vararg params: String) {
        Logger.logInfo(
            "push", "init",
            1800, true, *params,
        )
    }

    /** 收到推送消息 */
    fun reportMessage(vararg params: String) {
        Logger.logInfo(
            "push", "message",
            1801, true, *params,
        )
    }

    /** 用户点击推送 */
    fun reportClick(vararg params: String) {
        Logger.logInfo(
            "push", "click",
            1802, true, *params,
        )
    }

    /** 用户关闭推送 */
    fun reportDismiss(vararg params: String) {
        Logger.logInfo(
            "push", "dismiss",
            1803, true, *params,
        )
    }

    /** 推送服务异常 */
    fun reportError(vararg params: String) {
        // This is the only event that passes false for the flag; the other four pass true.
        Logger.logInfo(
            "push", "error",
            1804, false, *params,
        )
    }
}
