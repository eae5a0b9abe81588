/*
 * Prefixes non-blank post ids with post_id_, and maps null or blank to null.
 */
package app.post.ui

object PostIdFormatter {
    private const val PREFIX = "post_id_"
    fun formatPostId(postId: String?): String? =
        if (postId.isNullOrBlank()) null else "$PREFIX$postId"
}
