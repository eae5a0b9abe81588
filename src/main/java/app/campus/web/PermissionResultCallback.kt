/*
 * Reports a permission request's outcome, its code and any denied permissions.
 */
package app.campus.web

import android.content.Context

/**
 * 权限请求结果回调接口
 */
interface PermissionResultCallback {
    fun onPermissionResult(
        context: Context?,
        authCode: Int,
        permissions: List<String>,
        success: Boolean,
        denied: List<String>?,
    )
}
