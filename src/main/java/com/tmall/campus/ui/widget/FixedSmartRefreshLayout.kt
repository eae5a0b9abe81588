/*
 * SmartRefreshLayout whose computeScroll catches any Exception from the base scroll step and only
 * prints its stack trace instead of rethrowing it.
 */
package com.tmall.campus.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class FixedSmartRefreshLayout : SmartRefreshLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun computeScroll() {
        try {
            super.computeScroll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
