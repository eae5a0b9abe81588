/*
 * Carries a single post id and nothing else, kept under @Keep.
 */
package com.tmall.campus.ui.widget.community

import androidx.annotation.Keep

@Keep
data class DeletePostEvent(
    val id: String
)
