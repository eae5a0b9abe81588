package app.core.common.util

/**
 * Receives a tap on a keyword link set by ProtocolUtils.highlightKeywords.
 */
interface LinkClickListener {
    fun onLinkClick(url: String, keyword: String)
}
