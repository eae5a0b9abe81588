/*
 * Holds an optional list of school ids and two optional URL strings.
 */
package com.tmall.campus.route.bean

import androidx.annotation.Keep

@Keep
data class SignInInfo(
    val schoolIds: List<String>?,
    val dynamicURL: String?,
    val schoolTestURL: String?
)
