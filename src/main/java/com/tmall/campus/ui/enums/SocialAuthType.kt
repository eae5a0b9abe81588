/*
 * Lists social authorization types by their string value. Only the official account type is
 * defined.
 */
package com.tmall.campus.ui.enums

enum class SocialAuthType(val value: String) {

    OFFICIAL_ACCOUNT("OFFICIAL_ACCOUNT")
}
