/*
 * Starts router pages by path, with extras given either as string pairs or as a Bundle. Both entry
 * points drop null or blank paths and pass the path through rewriteMemberPath. They then start the
 * route on the given Activity, or on the application from AppEnvironment when the context is null
 * or not an Activity. Failures reported by the start callback and exceptions thrown while building
 * or starting both go to RouterLogger.logError with the final path.
 */
package app.campus.web

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.common.AppEnvironment
import router.api.Router2

/**
 * 路由导航器
 * 通过 Router 启动页面，context 不是 Activity 时使用 AppEnvironment 提供的 Application
 */
object RouteNavigator {

    /**
     * 通过路由路径启动 Activity，支持键值对参数
     * /main/page?tab=membercode 可能被替换为 /member/pay
     */
    fun navigate(context: Context?, path: String?, vararg params: Pair<String, String>) {
        // A null or blank path ends the call with no navigation and no log.
        val navPath = path?.takeIf { it.isNotBlank() } ?: return
        val rewrittenPath = rewriteMemberPath(navPath)
        try {
            val target = context as? Activity ?: AppEnvironment.getApplication()
            rewrittenPath.let { finalPath ->
                Router2.build(finalPath).apply {
                    for ((key, value) in params) withParam(key, value)
                }.start(target) { result ->
                    if (!result.isSuccess())
                        RouterLogger.logError(finalPath, "activity started failed")
                }
            }
        } catch (error: Exception) {
            error.printStackTrace()
            // error.message may be null, and then the logged text is the string null.
            RouterLogger.logError(rewrittenPath, error.message.toString())
        }
    }

    /**
     * 通过路由路径和 Bundle 启动 Activity
     * /main/page?tab=membercode 可能被替换为 /member/pay
     */
    fun navigateWithBundle(context: Context?, path: String?, bundle: Bundle) {
        val navPath = path?.takeIf { it.isNotBlank() } ?: return
        val rewrittenPath = rewriteMemberPath(navPath)
        try {
            val target = context as? Activity ?: AppEnvironment.getApplication()
            rewrittenPath.let { finalPath ->
                Router2.build(finalPath).apply {
                    withBundle(bundle)
                }.start(target) { result ->
                    if (!result.isSuccess())
                        RouterLogger.logError(finalPath, "activity started failed")
                }
            }
        } catch (error: Exception) {
            error.printStackTrace()
            RouterLogger.logError(rewrittenPath, error.message.toString())
        }
    }

    /**
     * /main/page?tab=membercode 被改为 /member/pay
     * 仅在 ModuleAvailability 开放时才重定向，否则保持原路由不变
     */
    private fun rewriteMemberPath(navPath: String): String {
        // The checks run left to right and stop early, so the router service behind
        // ModuleAvailability is queried only for /main/page paths whose tab query is membercode.
        val shouldRewrite = navPath.contains("/main/page") &&
            Uri.parse(navPath).getQueryParameter("tab") == "membercode" &&
            ModuleAvailability.isFeatureEnabled
        // Only the path text is swapped and the query stays, so /main/page?tab=membercode becomes
        // /member/pay?tab=membercode.
        return if (shouldRewrite) navPath.replace("/main/page", "/member/pay") else navPath
    }
}
