package app.post.ui

/**
 * Resolves a post id from a numeric id.
 */

fun interface PostIdResolver {
    /**
     * The result is nullable, so callers must handle ids that resolve to nothing.
     */
    fun resolvePostId(id: Long): String?
}
