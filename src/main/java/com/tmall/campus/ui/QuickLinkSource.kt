package com.tmall.campus.ui

/**
 * Page a quick-link grid sits on; it picks the UT page and block of a click.
 */
enum class QuickLinkSource {
    MAIN,
    PROFILE
}
