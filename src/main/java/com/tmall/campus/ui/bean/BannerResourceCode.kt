/*
 * Models a banner payload parsed with fastjson. The JSON key "banner-code" fills bannerCode, which
 * wraps a named list of BannerInfo entries, and any field may be null.
 */
package com.tmall.campus.ui.bean

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * <p>
 *     活动banner
 * </p>
 */
@Keep
data class BannerResourceCode(
    @JSONField(name="banner-code")
    val bannerCode: BannerCode?,
    val moduleName :String?
){
    /**
     * A missing list arrives as null rather than empty.
     */
    @Keep
    data class BannerCode(
        val data: List<BannerInfo>?,
        val resName: String?
    )

    /**
     * Display and jump fields for one banner entry.
     */
    @Keep
    data class BannerInfo(
        val color: String?,
        val currentAldResId: String?,
        val icon: String?,
        val contentId: String?,
        val title: String?,
        val jumpUrl: String?,
        val subTitle: String?,
        val backGroudImg: String?
    )
}
