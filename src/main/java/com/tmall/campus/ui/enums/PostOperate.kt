/*
 * Lists the actions that can be applied to a post: publishing it or deleting it.
 */
package com.tmall.campus.ui.enums

enum class PostOperate {
    MAKE_PUBLIC,
    DELETE
}
