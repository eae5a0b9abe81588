package com.tmall.campus.ui.exposure

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.exposure.ExposureListener
import app.exposure.ExposureTracker

/**
 * Container that reports how long it stayed visible: tracking runs while it is attached, and a
 * visibility change opens or closes an exposure, through [ExposureTracker].
 */
class ExposureLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val tracker = ExposureTracker(this)

    fun setShowRatio(ratio: Float) = tracker.setAreaPercent(ratio)

    fun setTimeLimit(ms: Int) = tracker.setMinExposeMs(ms)

    fun setExposureCallback(listener: ExposureListener) = tracker.setListener(listener)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        tracker.startTracking()
    }

    override fun onDetachedFromWindow() {
        tracker.stopTracking()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        tracker.setVisible(visibility == View.VISIBLE)
    }
}
