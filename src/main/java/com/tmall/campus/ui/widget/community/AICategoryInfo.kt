/*
 * Holds one AI category's id, name, icon, floating text and bubble texts, each of which may be
 * null.
 */
package com.tmall.campus.ui.widget.community

import androidx.annotation.Keep

@Keep
data class AICategoryInfo(
    val id: Long?,
    val name: String?,
    val bubbleTextList: List<String>?,
    val floatingText: String?,
    val icon: String?
)
