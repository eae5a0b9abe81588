/*
 * Result of posting a comment: its ids and the referenced user.
 */
package com.tmall.campus.ui.bean

import androidx.annotation.Keep

@Keep
data class CommentOnResult(
    val commentId: String?,
    val parentCommentId: String?,
    val refCommentId: String?,
    val refUser: PostUserInfo?
)
