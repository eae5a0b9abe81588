/*
 * Holds one share option's image resource, title and channel type.
 */
package com.tmall.campus.ui.bean

import androidx.annotation.Keep
import com.tmall.campus.ui.enums.ShareChannalEnum

@Keep
data class ShareResourceCode(
    val imageResId: Int?,
    val title: String?,
    val type: ShareChannalEnum
)
