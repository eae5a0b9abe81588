/*
 * A clickable span that forwards taps to an optional callback and draws its text in a parsed
 * color, without underline and optionally fake-bold.
 */
package app.webbridge

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkClickSpan(val callback: Function1<View, Unit>?, val color: String, val bold: Boolean) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        callback?.invoke(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        // An unrecognised color string makes parseColor throw.
        ds.color = Color.parseColor(color)
        ds.isFakeBoldText = bold
    }
}
