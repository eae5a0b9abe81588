/*
 * Models a member guide resource for fastjson: the "member-guide-code" JSON key fills
 * memberGuideCode, which nests GuideData.
 */
package com.tmall.campus.ui.bean

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * 会员引导信息
 */
@Keep
data class MemberGuideResourceCode(
    @JSONField(name = "member-guide-code") val memberGuideCode: MemberGuideCode?,
    val moduleName: String?,
) {

    @Keep
    data class MemberGuideCode(
        val data: GuideData?,
        val resName: String?,
    )

    /**
     * Width and height are read as strings, not numbers, and any missing key leaves its field
     * null.
     */
    @Keep
    data class GuideData(
        val width: String?,
        val iconUrl: String?,
        val jumpUrl: String?,
        val height: String?
    )
}
