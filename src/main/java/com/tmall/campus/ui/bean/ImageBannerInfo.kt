package com.tmall.campus.ui.bean

import androidx.annotation.Keep

/**
 * <p>
 *     活动banner
 * </p>
 */
@Keep
data class ImageBannerInfo(
    val imgUrl: String?,
    val jumpUrl: String?
)
