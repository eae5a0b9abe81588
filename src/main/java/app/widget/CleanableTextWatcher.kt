/*
 * Drives a CleanableEditText's clear icon and passes each stage of an edit to its text change
 * listener: the old text before the edit, the new text with the inserted count during it, and the
 * final text after it.
 */
package app.widget

import android.text.Editable
import android.text.TextWatcher
import com.tmall.campus.ui.widget.CleanableEditText
import pag.ext.setGone
import pag.ext.setVisible

/**
 * 清空按钮的文本变化监听器
 */
class CleanableTextWatcher(val editText1: CleanableEditText) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Empty text hides the clear icon and reports true; any other text shows the icon and
        // reports false.
        if (s.toString().length == 0) {
            editText1.onTextEmptyListener?.invoke(true)
            editText1.ivClean.setGone()
        } else {
            editText1.onTextEmptyListener?.invoke(false)
            editText1.ivClean.setVisible()
        }
        editText1.textChangeListener?.onTextCommitted(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        editText1.textChangeListener?.onTextChanged(s.toString())
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        editText1.textChangeListener?.onTextChangedAt(s.toString(), count)
    }
}
