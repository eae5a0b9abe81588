/*
 * Rejects any insert that contains whitespace. Pasting "a b" inserts nothing, because returning an
 * empty string drops the whole chunk, while returning null accepts it unchanged.
 */
package app.widget

import android.text.InputFilter
import android.text.Spanned

class WhitespaceFilter : InputFilter {
    override fun filter(
        charSequence: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        for (i in start until end) {
            if (charSequence != null && Character.isWhitespace(charSequence[i])) {
                return ""
            }
        }
        return null
    }
}
