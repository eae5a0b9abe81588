/*
 * Holds one post as a serializable data object: author, text, images, counters, flags, replies and
 * topic tags. Most values are kept as nullable strings, so callers parse them when they need
 * numbers or booleans. Counters, praise and greet flags are var, so a screen can change them in
 * place. Comments nest through their own child comment list.
 */
package com.tmall.campus.ui.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 小博子实体
 * @param status 小博子状态：3：已公开
 */
@Keep
data class PostInfo(
    val id: String?,
    val user: PostUserInfo?,
    val status: String?,
    var teamStatus: String?,
    val title: String?,
    val content: String?,
    var isGreet: String?,
    var isOneself: String?,
    val images: List<String>?,
    val resizeImages: List<String>?,
    var praiseCount: String?,
    var commentCount: String?,
    var isPraise: String?,
    val isTop: String?,
    val isRealTop: String?,
    val auditTime: String?,
    val comments: List<Comment>?,
    val isDelete: Boolean?,
    val isAI: String?,
    val aiCategory: String?,
    val category: String?,
    val aiCategoryName: String?,
    val isSystemPost: String?,
    val sameCampusVisible: String?,
    val topicTags: List<TopicTag>?,
    var disableHuhu: Boolean = false,
    var isRetract: Boolean = false
) : Serializable {
    /**
     * Reads the status string to decide whether the post is public.
     */
    fun isPublic(): Boolean {
        // toIntOrNull gives null for a null, blank or non-numeric status, so any of those counts
        // as not public; "3" and "03" both give true.
        return status?.toIntOrNull() == 3
    }

    /**
     * 评论对象
     */
    @Keep
    data class Comment(
        val id: String?,
        val content: String?,
        val commentTime: String?,
        var isOneself: String?,
        val user: PostUserInfo?,
        var isPraise: String?,
        var praiseCount: String?,
        val parentId: String?,
        val refId: String?,
        val refUser: PostUserInfo?,
        var childCommentCount: Int?,
        var childComment: MutableList<Comment>?
    ) : Serializable

    /**
     * Topic counts, time and position are strings here too, so callers must parse startIndex and
     * length before using them as numbers.
     */
    @Keep
    data class TopicTag(
        val topicId: String?,
        val topicName: String?,
        val pv: String?,
        val uv: String?,
        val createTime: String?,
        // 话题的起始下标
        val startIndex: String?,
        // 话题的长度
        val length: String?,
        ) : Serializable
}
