/*
 * Wraps a single nullable Boolean result field.
 */
package com.tmall.campus.user.channel

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class UpdateChannelResult(
    val result: Boolean?
)
