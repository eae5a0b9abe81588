/*
 * Combines a CleanableEditText and a search TextView, inflated from one layout, into a single
 * search bar. The search button starts disabled and follows the input's empty-state callback, so
 * it is enabled only while the input holds text. Keyboard search actions from the input are
 * forwarded to onKeyboardSearchListener. The setters use views found in initView, so they only
 * work after construction.
 */
package com.tmall.campus.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.tmall.campus.ui.R
import pag.ext.setClick
import pag.ext.setGone
import pag.ext.setVisible

class CleanableSearchEditText : LinearLayout {

    var onKeyboardSearchListener: (() -> Unit)? = null

    private lateinit var cetInput: CleanableEditText
    private lateinit var tvSearch: TextView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        initView(context)
    }

    fun setMaxLen(maxLen: Int) {
        cetInput.setMaxLen(maxLen)
    }

    fun setSearchButtonOnClick(listener: (() -> Unit)?) {
        // A null listener hides the button instead of keeping an old click handler.
        if (listener == null) {
            tvSearch.setGone()
            return
        }
        tvSearch.setVisible()
        tvSearch.setClick {
            // The input's clean icon is turned off before the caller's listener runs.
            cetInput.updateCleanIcon(false)
            listener()
        }
    }

    fun setTextChangeListener(listener: CleanableEditText.TextChangeListener) {
        cetInput.setTextChangeListener(listener)
    }

    fun initView(context: Context) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_cleanable_search_edittext, this, true)
        cetInput = view.findViewById(R.id.cet_input)
        tvSearch = view.findViewById(R.id.tv_search)
        tvSearch.isEnabled = false
        cetInput.onTextEmptyListener = {
            tvSearch.isEnabled = !it
        }
        cetInput.onKeyboardSearchListener = {
            onKeyboardSearchListener?.invoke()
        }
    }

}
