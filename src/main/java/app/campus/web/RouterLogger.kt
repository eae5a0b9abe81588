/*
 * Forwards router events to Logger under the router tag, intercepts at debug level and errors at
 * warn level.
 */
package app.campus.web

import app.device.Logger

/**
 * 路由日志上报
 * 记录路由拦截事件和路由错误，支持自定义参数
 */
object RouterLogger {

    /** 记录路由拦截事件 */
    fun logIntercept(vararg params: String) {
        Logger.debug(
            "router", "intercept", *params,
        )
    }

    /** 记录路由跳转错误 */
    fun logError(vararg params: String) {
        Logger.warn(
            "router", "error", *params,
        )
    }
}
