/*
 * Supplies a new, unconfigured Paint object on every invocation.
 */
package com.tmall.campus.ui.util

import android.graphics.Paint

internal object BorderPaintProvider : () -> Paint {
    override fun invoke(): Paint {
        return Paint()
    }
}
