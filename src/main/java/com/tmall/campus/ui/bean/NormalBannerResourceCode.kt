/*
 * Models a normal banner resource for fastjson: the "normal-banner-code" JSON key fills
 * normalBannerCode, whose data list holds NormalBannerInfo entries.
 */
package com.tmall.campus.ui.bean

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * 普通banner
 */
@Keep
data class NormalBannerResourceCode(
    val moduleName: String?,
    @JSONField(name = "normal-banner-code")val normalBannerCode: NormalBannerCode?
) {

    /**
     * The data list is nullable, so a missing key gives null rather than an empty list.
     */
    @Keep
    data class NormalBannerCode(
        val data: List<NormalBannerInfo>?,
        val resName: String?,
    )

    /**
     * Color is kept as a raw string, and any missing key leaves its field null.
     */
    @Keep
    data class NormalBannerInfo(
        val backgroundUrl: String?,
        val color: String?,
        val jumpUrl: String?,
        val foregroundUrl: String?,
    )
}
