package com.tmall.campus.permission

import androidx.annotation.Keep

/**
 * 权限申请 UI 信息
 *  @property iconResId 权限图标
 *  @property tipTitle 权限使用提示标题
 *  @property tipContent 权限使用提示详情
 */
@Keep
data class PermissionUIInfo(
    val iconResId: Int?,
    val tipTitle: String?,
    val tipContent: String?
)
