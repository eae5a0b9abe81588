package app.core.common.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * Style of a highlighted keyword: the given colour, no underline, and bold when highlightFontRes is set.
 */
class KeywordStyleSpan(private val color: String, private val highlightFontRes: Boolean) : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) {
        tp.color = Color.parseColor(color)
        tp.isUnderlineText = false
        if (highlightFontRes) {
            tp.typeface = Typeface.create(tp.typeface, Typeface.BOLD)
        }
    }
}
