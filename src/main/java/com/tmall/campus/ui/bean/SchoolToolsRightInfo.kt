package com.tmall.campus.ui.bean

import androidx.annotation.Keep

/**
 * @param title 子模块标题文本
 * @param iconUrl 工具图标链接
 * @param name 工具名称
 * @param jumpUrl 点击按钮跳转链接
 */
@Keep
data class SchoolToolsRightInfo(
    val title: String?,
    val iconUrl: String?,
    val name: String?,
    val jumpUrl: String?,
    val type: Int,
    val tag: String
)
