/*
 * Acts as a pull-to-refresh header for SmartRefreshLayout that shows a PAG animation set to
 * repeat. While the user drags, onMoving scrubs the animation to the drag fraction and forwards
 * the offset and header height to a listener unless the stored state is Loading. On release the
 * animation restarts from its beginning. State changes are stored and forwarded together with the
 * last offset seen by onMoving, and setRefreshPagPath chooses the animation file.
 */
package com.tmall.campus.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import pag.ext.resetAndPlay
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.tmall.campus.ui.R
import org.libpag.PAGView

class MainRefreshHeader : LinearLayout, RefreshHeader {
    private lateinit var refreshPagView: PAGView
    var onScrollStateChangedListener: ((stateName: String, offset: Int) -> Unit)? = null
    var onScrollDistanceListener: ((offset: Int, headerHeight: Int) -> Unit)? = null
    private var currentState: RefreshState? = null
    private var offset = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Every constructor ends here, so refreshPagView is set before any callback or
     * setRefreshPagPath uses it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        initView(context)
    }

    private fun initView(context: Context) {
        refreshPagView = LayoutInflater.from(context).inflate(
            R.layout.header_refresh_loading,
            this,
            true
        ).findViewById(R.id.pag_loading)
        refreshPagView.setRepeatCount(-1)
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Stores and reports oldState, the state being left, and the Loading check in onMoving
        // compares against that stored value.
        currentState = oldState
        onScrollStateChangedListener?.invoke(oldState.name, offset)
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        maxDragHeight: Int
    ) {
        try {
            this.offset = offset
            // Example: offset 150 with maxDragHeight 300 sets progress 0.5. Moves that are not
            // drags leave the progress unchanged.
            val fraction = offset / maxDragHeight.toFloat()
            if (isDragging) {
                refreshPagView.progress = fraction.toDouble()
            }

            if (currentState != RefreshState.Loading) {
                onScrollDistanceListener?.invoke(offset, headerHeight)
            }
        }catch (e: Exception) {
            // ignore
        }
    }

    override fun onReleased(
        refreshLayout: RefreshLayout,
        headerHeight: Int,
        extendHeight: Int
    ) {
        Log.d("MainRefreshHeader", "onReleased: headerHeight: $headerHeight extendHeight: $extendHeight")
        refreshPagView.resetAndPlay()
    }

    /**
     * Returning 0 lets the layout close the header with no extra delay after the refresh ends.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun getView(): View {
        return this@MainRefreshHeader
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate moves the header together with the content as it is pulled.
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    fun setRefreshPagPath(path :String) {
        refreshPagView.setPath(path)
    }
}
