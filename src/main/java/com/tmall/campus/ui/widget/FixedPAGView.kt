/*
 * PAGView whose flush catches any Exception thrown by the base flush and returns false, so the
 * caller never sees it.
 */
package com.tmall.campus.ui.widget

import android.content.Context
import android.util.AttributeSet
import org.libpag.PAGView

class FixedPAGView : PAGView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )

    override fun flush(): Boolean {
        return try {
            super.flush()
        } catch (e: Exception) {
            false
        }
    }
}
