package app.core.common.util

import android.graphics.Color
import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * Paints the character that follows a keyword in the keyword colour, without underline.
 */
class SeparatorSpan(private val color: String) : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) {
        tp.color = Color.parseColor(color)
        tp.isUnderlineText = false
    }
}
