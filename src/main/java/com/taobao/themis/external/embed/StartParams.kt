/*
 * Serializable base start parameters: a target URL, a presentation mode that defaults to CARD, and
 * an optional user agent and safe area.
 */
package com.taobao.themis.external.embed

import com.taobao.themis.kernel.extension.page.rum.TMSEmbedPresentModeType
import e.o.q.b.a.a_2 as SafeArea
import java.io.Serializable

open class StartParams : Serializable {

    var url: String? = null
    var embedType: TMSEmbedPresentModeType = TMSEmbedPresentModeType.CARD

    var customUserAgent: String? = null

    var safeArea: SafeArea? = null
}
