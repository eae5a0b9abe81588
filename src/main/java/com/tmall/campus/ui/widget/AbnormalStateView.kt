/*
 * Shows an error state inside a ConstraintLayout: an image, a status line, a tip and a retry
 * button, all inflated from one layout during construction. Callers configure it afterwards
 * through setters that change the inflated child views. The tip setters always make their view
 * visible, while the status and retry setters can also hide theirs. A tap on the retry view is
 * passed to whatever listener was stored last, so the listener can be set or replaced at any time.
 */
package com.tmall.campus.ui.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.tmall.campus.ui.R

import app.screenshot.ResourceUtils

import pag.ext.setClick
import pag.ext.setGone
import pag.ext.setVisible

class AbnormalStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var errorLayout: ConstraintLayout
    private lateinit var errorStatusView: TextView
    private lateinit var errorTipView: TextView
    private lateinit var retryView: TextView
    private var refreshListener: View.OnClickListener? = null
    private lateinit var errorImageView: ImageView

    init {
        // initView runs in init so every lateinit child view is assigned before any setter can be
        // called.
        initView(context)
    }

    fun setErrorBackground(resId: Int) {
        errorLayout.background = ColorDrawable(ResourceUtils.getColor(resId))
    }

    fun setErrorImage(resId: Int) {
        errorImageView.setImageResource(resId)
    }

    fun setErrorStatus(content: String?) {
        // A null status hides the view; any string, even an empty one, shows it.
        if (content == null) {
            errorStatusView.setGone()
        } else {
            errorStatusView.setVisible()
            errorStatusView.text = content
        }
    }

    fun setErrorStatus(content: SpannableStringBuilder) {
        errorStatusView.setVisible()
        errorStatusView.text = content
    }

    fun setErrorTip(content: String) {
        errorTipView.setVisible()
        errorTipView.text = content
    }

    fun setErrorTip(content: SpannableStringBuilder) {
        errorTipView.setVisible()
        errorTipView.text = content
        // LinkMovementMethod lets clickable spans in the tip receive taps.
        errorTipView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setRefreshListener(listener: View.OnClickListener) {
        refreshListener = listener
    }

    fun setRetryEnable(visible: Boolean) {
        if (visible) {
            retryView.setVisible()
        } else {
            retryView.setGone()
        }
    }

    private fun initView(context: Context) {
        val errorView = LayoutInflater
            .from(context)
            .inflate(R.layout.layout_abnormal_state, this, true)

        errorLayout = errorView.findViewById(R.id.cl_error)
        errorStatusView = errorView.findViewById(R.id.tv_error_state)
        errorTipView = errorView.findViewById(R.id.tv_error_tip)
        retryView = errorView.findViewById(R.id.tv_retry)
        errorImageView = errorView.findViewById(R.id.iv_error)
        // refreshListener is read at tap time, so taps do nothing until setRefreshListener has
        // been called.
        retryView.setClick {
            refreshListener?.onClick(retryView)
        }
    }
}
