/*
 * Base view for a banner page indicator: it holds an IndicatorStyle and an anti-aliased Paint for
 * subclasses to draw with. The pager side calls setPageCount to store the page count and
 * onPageSelected to store the current page, which triggers a redraw. onPageScrolled does nothing
 * here, and getIndicatorView attaches FrameLayout parameters that pin the view bottom-centre.
 */
package com.tmall.campus.ui.widget.banner.indicator

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import app.post.indicator.IndicatorStyle
import app.post.indicator.StyleMarker
import app.post.indicator.marker.IndicatorMarker

open class BaseIndicator : View, StyleMarker, IndicatorMarker {
    private val tag = "BaseIndicator"

    lateinit var mConfig: IndicatorStyle

    lateinit var mPaint: Paint

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defAttrStyle: Int) : super(
        context,
        attributeSet,
        defAttrStyle
    ) {
        // Every constructor ends here, so mConfig and mPaint exist before any measure or draw
        // call.
        init()
    }

    fun init() {
        mPaint = Paint().apply {
            isAntiAlias = true
        }
        mConfig = IndicatorStyle()
    }

    open fun getConfig(): IndicatorStyle {
        return mConfig
    }

    fun getIndicatorView(): View {
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        // The margin is read once per call, so later changes to mConfig.bottomMargin need another
        // call.
        lp.bottomMargin = mConfig.bottomMargin
        layoutParams = lp
        return this
    }

    open fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    open fun onPageSelected(index: Int) {
        Log.d(tag, "onPageSelected: $index")
        mConfig.indicatorGravity = index
        invalidate()
    }

    open fun setPageCount(count: Int) {
        mConfig.indicatorSize = count
    }

}
