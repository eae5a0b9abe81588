/*
 * Wraps an EditText and a clear icon, inflated from a layout, and manages the icon's visibility on
 * focus and on keyboard search. Text edits go to a CleanableTextWatcher built with this view,
 * while the clear icon and the search action are handled here.
 */
package com.tmall.campus.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tmall.campus.ui.R
import pag.ext.setGone
import app.widget.CleanableTextWatcher
import app.widget.MaxLengthFilter
import app.widget.WhitespaceFilter
import pag.ext.setVisible

/** 带清空功能的输入框 */
class CleanableEditText constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    private lateinit var etSearch: EditText
    /**
     * These are internal, so other classes in the module can reach them.
     */
    internal lateinit var ivClean: ImageView
    internal var textChangeListener: TextChangeListener? = null

    var onTextEmptyListener: ((isEmpty: Boolean) -> Unit)? = null

    var onKeyboardSearchListener: (() -> Unit)? = null

    init {
        initView(context)
    }

    fun setMaxLen(maxLen: Int) {
        // Appends to the current filters and keeps the whitespace filter; each call adds one more
        // length filter.
        etSearch.filters = etSearch.filters.asList().toMutableList().apply {
            add(MaxLengthFilter(maxLen))
        }.toTypedArray()
    }

    /** 设置输入框内容变化的回调 */
    fun setTextChangeListener(listener: TextChangeListener) {
        textChangeListener = listener
    }

    /** 清空输入框 */
    fun clearText() {
        // Setting empty text passes through the attached text watcher like any other edit.
        etSearch.setText("")
    }

    fun updateCleanIcon(isVisible: Boolean) {
        if (isVisible) ivClean.setVisible() else ivClean.setGone()
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_cleanable_edittext, this, true)
        etSearch = findViewById(R.id.et_search)
        ivClean = findViewById(R.id.iv_clean)
        ivClean.setOnClickListener { clearText() }
        // Replaces any filters set by the layout, so a length limit has to come from setMaxLen
        // after construction.
        etSearch.filters = arrayOf(WhitespaceFilter())
        etSearch.onFocusChangeListener = OnFocusChangeListener { _: View, hasFocus: Boolean ->
            if (hasFocus) {
                // Only gaining focus updates the icon; losing focus leaves it as it was.
                if (etSearch.text.isNotEmpty()) ivClean.setVisible() else ivClean.setGone()
            }
        }
        etSearch.setOnEditorActionListener { _: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                etSearch.clearFocus()
                ivClean.setGone()
                onKeyboardSearchListener?.invoke()
                true
            } else {
                false
            }
        }
        etSearch.addTextChangedListener(CleanableTextWatcher(this))
    }

    interface TextChangeListener {
        fun onTextCommitted(text: String?)
        fun onTextChanged(text: String?)
        fun onTextChangedAt(text: String?, index: Int)
    }
}
