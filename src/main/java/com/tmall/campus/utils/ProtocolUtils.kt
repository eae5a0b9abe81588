/*
 * Turns keywords inside a string into clickable, styled links on a TextView. For each map key
 * found in the text, a UrlClickableSpan carrying the mapped URL forwards taps to the
 * LinkClickListener, and a KeywordStyleSpan applies the color. A SeparatorSpan marks the character
 * after the keyword, and LinkMovementMethod makes the spans respond to touch.
 */
package com.tmall.campus.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import app.core.common.util.KeywordStyleSpan
import app.core.common.util.LinkClickListener
import app.core.common.util.SeparatorSpan

object ProtocolUtils {

    class UrlClickableSpan(url: String?, val keyword: String, val clickListener: LinkClickListener) : URLSpan(url) {
        override fun onClick(widget: View) {
            // Taps are forwarded only when the clicked view has a context; the listener receives
            // the span's URL and keyword.
            if (widget.context != null) {
                clickListener.onLinkClick(url, keyword)
            }
        }
    }

    fun highlightKeywords(view: TextView?,
                          s: String?,
                          keywords: Map<String, String>,
                          color: String,
                          highlightFontRes: Boolean,
                          clickListener: LinkClickListener) {
        if (view == null || s == null) {
            return
        }
        try {
            val spannableString = SpannableString(s)
            for (keyword in keywords.keys) {
                // Only the first occurrence of each keyword is linked; later repeats stay plain
                // text.
                val start = s.indexOf(keyword)
                if (start == -1) {
                    continue
                }
                val end = start + keyword.length
                // An empty keyword gives end equal to start and gets no link spans.
                if (end > start) {
                    val url = keywords[keyword]!!
                    spannableString.setSpan(UrlClickableSpan(url, keyword, clickListener),
                            start,
                            end,
                            Spannable.SPAN_COMPOSING or Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    spannableString.setSpan(KeywordStyleSpan(color, highlightFontRes),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // Unless the keyword ends the string, the single character after it gets a
                // SeparatorSpan, e.g. a keyword at 0..4 in a 10-character string marks index 4.
                if (s.length != end) {
                    spannableString.setSpan(SeparatorSpan(color), end, end + 1, Spannable.SPAN_COMPOSING or Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
            view.text = spannableString
            view.movementMethod = LinkMovementMethod.getInstance()
            view.visibility = View.VISIBLE
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
