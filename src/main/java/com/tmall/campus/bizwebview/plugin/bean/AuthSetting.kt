/*
 * Holds five authorization settings, each stored as a plain string.
 */
package com.tmall.campus.bizwebview.plugin.bean

import androidx.annotation.Keep

@Keep
data class AuthSetting(
    val userLocation: String,
    val writePhotosAlbum: String,
    val camera: String,
    val bluetooth: String,
    val remotePush: String,
)
