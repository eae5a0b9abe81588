package com.tmall.campus.utils

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.core.common.util.LinkClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProtocolUtilsTest {

    @Test
    fun keywordsBecomeLinksThatReportUrlAndKeyword() {
        val tv = TextView(RuntimeEnvironment.getApplication())
        val clicks = ArrayList<String>()
        val listener = object : LinkClickListener {
            override fun onLinkClick(url: String, keyword: String) {
                clicks.add("$keyword=$url")
            }
        }
        // the second keyword ends the text, so no separator follows it
        ProtocolUtils.highlightKeywords(tv, "Read Terms and Privacy", mapOf("Terms" to "https://t", "Privacy" to "https://p", "Missing" to "x"),
            "#FF0000", true, listener)

        val text = tv.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(2, links.size)
        links.forEach { it.onClick(tv) }
        assertEquals(listOf("Terms=https://t", "Privacy=https://p"), clicks)
    }
}
