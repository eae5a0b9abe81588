/*
 * Declares a suspending, argument-free availability check returning a boolean.
 */
package app.campus.web

/**
 * 异步布尔检查接口
 */
interface SuspendBooleanCheck {
    suspend fun checkAvailableAsync(): Boolean
}
