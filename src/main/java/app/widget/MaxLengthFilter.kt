/*
 * Caps the field's length by trimming inserted text to the room that is left.
 */
package app.widget

import android.text.InputFilter
import android.text.Spanned

/**
 * 限制输入的最大长度，截断时不拆开代理对（如emoji）
 */
class MaxLengthFilter(private val maxLength: Int) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // The room left is maxLength minus the text that survives the edit: with a maximum of 10,
        // a current length of 8 and 2 characters being replaced, 4 remain.
        val keep: Int = maxLength - (if (dest != null) (dest.length - (dend - dstart)) else 0)
        return if (keep <= 0) {
            ""
        } else if (keep >= end - start) {
            source // keep original
        } else {
            //截断位置落在代理对中间时，向前退一个字符
            var adjustEnd = start + keep
            // A trailing high surrogate would split a pair, so the cut moves back one character;
            // if nothing is left, the insert is dropped.
            if (Character.isHighSurrogate(source[adjustEnd - 1])) {
                --adjustEnd
                if (adjustEnd == start) {
                    return ""
                }
            }
            source.subSequence(start, adjustEnd)
        }
    }

}
