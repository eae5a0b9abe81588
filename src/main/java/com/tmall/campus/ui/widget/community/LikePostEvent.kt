package com.tmall.campus.ui.widget.community

import androidx.annotation.Keep

/**
 * praiseCount is text, not a number, sent alongside isPraise for one post id.
 */
@Keep
data class LikePostEvent(
    val id: String,
    val isPraise: Boolean,
    val praiseCount: String
)
