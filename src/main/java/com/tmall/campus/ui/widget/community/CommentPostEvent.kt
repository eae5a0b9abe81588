/*
 * Carries a post id together with its comment count, which is kept as a string.
 */
package com.tmall.campus.ui.widget.community

import androidx.annotation.Keep

@Keep
data class CommentPostEvent(
    val id: String,
    val commentCount: String
)
