/*
 * Shows a content line and a button label, inflated from one layout during construction, and
 * forwards taps on the whole view to one listener that can be set or replaced later.
 */
package com.tmall.campus.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.tmall.campus.ui.R

import pag.ext.setClick

class BottomOperatingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private lateinit var buttonLayout: ConstraintLayout
    private lateinit var buttonContentView: TextView
    private lateinit var contentView: TextView
    private var itemClickListener: View.OnClickListener? = null

    init {
        initView(context)
    }

    fun setButtonContent(content: String) {
        buttonContentView.text = content
    }

    fun setContent(content: String) {
        contentView.text = content
    }

    fun setOnItemClickListener(listener: View.OnClickListener) {
        itemClickListener = listener
    }

    private fun initView(context: Context) {
        // With a non-null root and no attachToRoot argument, inflate attaches the layout to this
        // view and returns the root, so operatingView is this view itself.
        val operatingView = LayoutInflater.from(context).inflate(R.layout.view_bottom_operating, this)
        contentView = operatingView.findViewById(R.id.tv_content)
        buttonLayout = operatingView.findViewById(R.id.cl_button)
        buttonContentView = operatingView.findViewById(R.id.tv_button_content)
        // Taps are forwarded with this view as the argument, and none are reported until
        // setOnItemClickListener stores a listener.
        operatingView.setClick {
            itemClickListener?.onClick(operatingView)
        }
    }
}
