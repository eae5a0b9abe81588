/*
 * Pairs each student-authentication state with its string value.
 */
package com.tmall.campus.ui.enums

enum class AuthStatus(val value: String) {

    NOT_AUTHENTICATE("authNever"),

    UNDER_REVIEW("authIn"),

    AUTHENTICATED("authSuccess"),

    AUTHENTICATE_FAILED("authFail"),
}
