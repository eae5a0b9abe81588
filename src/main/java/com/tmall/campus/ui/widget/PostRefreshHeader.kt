/*
 * Provides a pull-to-refresh header for SmartRefreshLayout that plays a PAG animation and passes
 * drag progress to the host. onStateChanged stores the latest state, and onMoving forwards each
 * offset and header height to onScrollDistanceListener unless that state is Loading. The other
 * callbacks do nothing, so the animation is started once at construction and refresh events never
 * restart it.
 */
package com.tmall.campus.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import pag.ext.resetAndPlay
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tmall.campus.ui.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import org.libpag.PAGView

@SuppressLint("RestrictedApi")
class PostRefreshHeader : LinearLayout, RefreshHeader {
    /**
     * Assigned in initView, which every constructor calls, so it is set before the layout can
     * deliver any callback.
     */
    private lateinit var refreshPagView: PAGView
    /**
     * Null until the layout's first state change; onMoving treats null like any state other than
     * Loading.
     */
    private var refreshState: RefreshState? = null
    /**
     * Receives the pull offset and the header height in pixels, e.g. (60, 120) when the header is
     * half pulled; it is not called while refreshing.
     */
    var onScrollDistanceListener: ((offset: Int, headerHeight: Int) -> Unit)? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflating with attachToRoot true adds the layout to this header and returns this header,
        // so the PAG view is looked up inside it.
        refreshPagView = LayoutInflater.from(context).inflate(R.layout.header_refresh_post, this, true)
            .findViewById(R.id.pag_loading)
        refreshPagView.setRepeatCount(-1)
        refreshPagView.setPath("assets://pag/community_refresh.pag")
        refreshPagView.resetAndPlay()
    }

    /**
     * Translate makes the header move down together with the content instead of staying fixed
     * behind it.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun getView(): View = this

    override fun setPrimaryColors(vararg colors: Int) = Unit

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) = Unit

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) = Unit

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        refreshState = newState
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        extendHeight: Int
    ) {
        if (refreshState !== RefreshState.Loading) {
            onScrollDistanceListener?.invoke(offset, headerHeight)
        }
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) = Unit

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int = 0

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun onHorizontalDrag(
        percentX: Float,
        offsetX: Int,
        offsetMax: Int
    ) = Unit

    companion object {

    }
}
