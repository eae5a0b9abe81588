/*
 * Declares a suspending, Context-based availability check returning a boolean.
 */
package app.campus.web

import android.content.Context

/**
 * 基于 Context 的异步布尔检查接口
 */
interface ContextAsyncChecker {
    suspend fun checkAvailable(context: Context): Boolean
}
