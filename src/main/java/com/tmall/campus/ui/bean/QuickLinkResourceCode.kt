/*
 * Models nested fastjson data: the key "quick-link-resource" holds a QuickLinkCode whose data list
 * holds groups, each mapping its "quickLinkRecall" array to QuickLinkInfo entries.
 */
package com.tmall.campus.ui.bean

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class QuickLinkResourceCode(
    @JSONField(name = "quick-link-resource")
    val quickLinkCode: QuickLinkCode?,
    val moduleName: String?
) {
    @Keep
    data class QuickLinkCode(
        val data: List<QuickLinkList>?,
        val resName: String?
    )

    @Keep
    data class QuickLinkList(
        @JSONField(name = "quickLinkRecall")
        val quickInfoList: List<QuickLinkInfo>?
    )

    /**
     * index is the only mutable field here, so it can be set after parsing.
     */
    @Keep
    data class QuickLinkInfo(
        val icon: String?,
        val priority: String?,
        val title: String?,
        val jumpUrl: String?,
        var index: Int?
    )
}
