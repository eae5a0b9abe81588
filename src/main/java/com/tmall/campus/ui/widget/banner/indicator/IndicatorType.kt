/*
 * Lists the indicator shapes a banner can use: circle or rectangle.
 */
package com.tmall.campus.ui.widget.banner.indicator

enum class IndicatorType {
    /**
     * 圆形
     */
    CIRCLE,

    /**
     * 矩形
     */
    RECTANGLE
}
