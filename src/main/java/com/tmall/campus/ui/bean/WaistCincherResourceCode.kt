/*
 * Holds the waist-banner resource data that fastjson parses from JSON. The key
 * "waist-cincher-resource" fills waistCincherCode, whose groups each carry carousel settings and a
 * list of ImageBannerInfo items. Every field is nullable.
 */
package com.tmall.campus.ui.bean

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * 腰带资源位导流数据
 */
@Keep
data class WaistCincherResourceCode(
    val moduleName: String?,//模块名称
    @JSONField(name = "waist-cincher-resource")
    val waistCincherCode: WaistCincherCode?
) {
    @Keep
    data class WaistCincherCode(
        val data: List<WaistCincherList>?
    )

    @Keep
    data class WaistCincherList(
        val carousel: Boolean?,
        val carouselTime: Int?,
        val data: List<ImageBannerInfo>?
    )
}
