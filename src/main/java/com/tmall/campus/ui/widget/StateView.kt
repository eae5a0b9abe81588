/*
 * Switches a frame layout between loading, error and success displays. Each state view is created
 * lazily and is added as a full-size child only the first time its state is requested.
 */
package com.tmall.campus.ui.widget

import android.content.Context
import android.widget.FrameLayout
import androidx.core.view.children
import pag.ext.setGone
import pag.ext.setVisible

/**
 * 通用状态视图，包含加载中、加载完成、异常展示
 */
class StateView(
    context: Context
): FrameLayout(context) {

    interface Refresher {
        suspend fun onRefresh(isForceRefresh: Boolean)
    }

    enum class State { LOADING, SUCCESS, ERROR }

    /**
     * Built on first access through loadingView. Any read of loadingView builds it, including
     * setState(SUCCESS) and the child comparison loop.
     */
    private val loadingViewLazy = lazy {
        LoadingView(context)
    }

    private val loadingView: LoadingView
        get() = loadingViewLazy.value

    private val errorViewLazy = lazy {
        AbnormalStateView(context)
    }

    private val errorView: AbnormalStateView
        get() = errorViewLazy.value

    fun setErrorBackground(resId: Int) {
        errorView.setErrorBackground(resId)
    }

    fun setLoadingBackground(resId: Int) {
        loadingView.setLoadingViewBackground(resId)
    }

    fun setState(state: State) {
        // SUCCESS hides both state views but leaves them attached, so a later LOADING or ERROR
        // skips addView.
        if (state == State.SUCCESS) {
            loadingView.setGone()
            errorView.setGone()
        } else {
            val target = when (state) {
                State.LOADING -> loadingView
                State.ERROR -> errorView
                else -> return
            }
            // The target is added only once, at MATCH_PARENT in both dimensions. Later requests
            // for the same state reuse the attached view.
            if (indexOfChild(target) == -1) {
                addView(target, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            }
            // hide both state views, then show only the target view
            children.forEach {
                // Children other than the two state views keep their visibility.
                if (it === loadingView || it === errorView) it.setGone()
            }
            target.setVisible()
        }
    }

}
