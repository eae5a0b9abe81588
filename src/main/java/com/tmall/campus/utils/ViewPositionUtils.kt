/*
 * Names which side a view sits on, with UNDEFINED when unknown.
 */
package com.tmall.campus.utils

object ViewPositionUtils {
    enum class ViewSide {
        LEFT, RIGHT, UNDEFINED
    }
}
