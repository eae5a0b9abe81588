package com.tmall.campus.ui.bean

import androidx.annotation.Keep

/**
 * @param title 抽屉左侧菜单文本
 */
@Keep
data class SchoolToolsLeftInfo(
    val title: String?,
)
