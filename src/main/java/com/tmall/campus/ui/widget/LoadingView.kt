/*
 * A full-screen loading overlay that inflates its layout into itself, paints a background colour
 * and plays a PAG animation from an asset path. Playback follows the view's state: it resets and
 * replays whenever the view becomes visible, and stops and resets when hidden or detached from the
 * window. The child views are nullable and accessed with safe calls.
 */
package com.tmall.campus.ui.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.screenshot.ResourceUtils
import com.tmall.campus.ui.R
import org.libpag.PAGView
import pag.ext.resetAndPlay
import pag.ext.stopAndReset

class LoadingView: ConstraintLayout {
    private var pagLoading: PAGView? = null
    private var tvLoading: TextView? = null
    private var loadingRoot: View? = null

    /**
     * This is the path handed to setPath in startPag.
     */
    private var pagPath: String = "assets://pag/loading.pag"

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        initView(context)
    }

    fun initView(context: Context) {
        loadingRoot = LayoutInflater.from(context).inflate(R.layout.view_fullscreen_loading, this, true)
        loadingRoot?.background = ColorDrawable(ResourceUtils.getColor(R.color.cb_loading_bg))
        pagLoading = loadingRoot?.findViewById(R.id.pag_loading)
        tvLoading = loadingRoot?.findViewById(R.id.tv_loading)

        // If loading or starting the animation fails, the error is swallowed and the view is still
        // built with its background and text.
        try {
            startPag()
        } catch (e: Exception) {

        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pagLoading?.stopAndReset()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // This callback also fires when an ancestor's visibility changes, so changedView may be a
        // parent, not this view.
        if (visibility == View.INVISIBLE || visibility == View.GONE) {
            pagLoading?.stopAndReset()
        }
        if (visibility == View.VISIBLE) {
            pagLoading?.resetAndPlay()
        }
    }

    /**
     * 设置背景色
     */
    fun setLoadingViewBackground(resId: Int) {
        try {
            // resId must name a colour resource. If the lookup fails, the previous background
            // stays.
            loadingRoot?.background = ColorDrawable(ResourceUtils.getColor(resId))
        } catch (e: Exception) {

        }
    }


    fun startPag() {
        pagLoading?.run {
            setPath(pagPath)
        }

        pagLoading?.run {
            // The repeat count is set before playback starts.
            setRepeatCount(-1)
        }

        pagLoading?.run { resetAndPlay() }
    }

    companion object {

    }
}
