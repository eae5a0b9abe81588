/*
 * Draws the indicator as a row of circles, one per page, filling the selected page with the select
 * colour. onMeasure sizes the view to fit exactly that row and onDraw paints it, both reading
 * size, radius and span from the inherited style.
 */
package com.tmall.campus.ui.widget.banner.indicator

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import kotlin.math.ceil

class CircleIndicator : BaseIndicator {
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defAttrStyle: Int) : super(
        context,
        attributeSet,
        defAttrStyle
    )

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val size = mConfig.indicatorSize
        val radius = mConfig.indicatorRadius
        val span = mConfig.indicatorSpan
        // With one page or none nothing is drawn, and onMeasure likewise keeps the size from
        // super.
        if (size <= 1) return
        var cx = 0f
        for (i in 0 until size) {
            mPaint.color = (if (mConfig.indicatorGravity == i)
                mConfig.indicatorSelectColor
            else mConfig.indicatorNormalColor).toInt()
            canvas!!.drawCircle(cx + radius, radius, radius, mPaint)
            cx += 2 * radius + span
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = mConfig.indicatorSize
        val radius = mConfig.indicatorRadius
        val span = mConfig.indicatorSpan
        if (size <= 1) return
        val height = radius * 2
        // Three pages with radius 4 and span 6 give height 8 and width 2*6 + 3*8 = 36, matching
        // the circle centres 4, 18 and 32 in onDraw.
        val width = (size - 1) * span + size * height
        setMeasuredDimension(ceil(width).toInt(), ceil(height).toInt())
    }

}
