/*
 * Colors and makes clickable the first occurrence of a substring in a TextView. It attaches a
 * LinkClickSpan for the color, bold and tap handling.
 */
package app.webbridge

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

fun TextView.highlightSpan(
    fullText: String,
    highlightText: String,
    highlightColor: String,
    bold: Boolean,
    callback: Function1<View, Unit>?
) {
    // If highlightText does not occur, the text and movement method are left unchanged.
    if (fullText.contains(highlightText)) {
        val spannableString = SpannableString(fullText)
        // For "abab" with "b", the span covers indices 1 to 2.
        val startIndex = fullText.indexOf(highlightText)
        val endIndex = startIndex + highlightText.length
        spannableString.setSpan(
            LinkClickSpan(callback, highlightColor, bold),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        this.text = spannableString
        // Without LinkMovementMethod the span's onClick would not receive taps.
        this.movementMethod = LinkMovementMethod.getInstance()
    }
}
