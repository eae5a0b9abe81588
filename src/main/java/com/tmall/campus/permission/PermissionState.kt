package com.tmall.campus.permission

/**
 * 权限状态枚举
 *
 * @property value 权限状态：
 * - 已授权：`allowed`
 * - 未知：`unknown`
 * - 拒绝：`denied`
 */
enum class PermissionState(val value: String) {
    ALLOWED("allowed"),       // 已授权
    UNKNOWN("unknown"),       // 未知
    /**
     * Stored value is "denied", not "deny".
     */
    DENY("denied")         // 拒绝授权
}
