package com.tmall.campus.bizwebview.openapi

import androidx.annotation.Keep

/**
 * Data of mtop.tmall.campus.user.phone.access.token.get: the access token handed to open-API pages.
 */
@Keep
data class AuthToken(val accessToken: String? = null)
