/*
 * Names the screens a post can be shown or handled from.
 */
package com.tmall.campus.ui.enums

enum class PostScene {
    CHAT,

    POST_TAB,

    PROFILE
}
