package com.taobao.themis.kernel

/**
 * @Description: 返回事件的两种不同来源
 */
enum class TMSBackPressedType {
    /**
     * 返回键的按键事件
     */
    ON_KEY_DOWN,
    /**
     * 点击标题栏的返回按钮
     */
    TITLE_BAR_BACK_ACTION
}
