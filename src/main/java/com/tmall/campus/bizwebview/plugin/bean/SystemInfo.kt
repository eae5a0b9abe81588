package com.tmall.campus.bizwebview.plugin.bean

import androidx.annotation.Keep

/**
 * 系统信息、特性支持
 */
@Keep
data class SystemInfo(
    val deviceId: String,
    val pixelRatio: Float,
    val screenWidth: Int,
    val screenHeight: Int,
    val brand: String,
    val version: String,
    val platform: String,
    val osVersion: String,
    val screenDensity: Float,
    val hasVirtualNavigationBar: Boolean,
    val isRooted: Boolean,
)
