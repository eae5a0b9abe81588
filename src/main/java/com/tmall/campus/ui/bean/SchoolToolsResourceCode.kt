/*
 * Nested nullable data classes mirror one JSON response, where
 * resultValue.data.schoolTools.data.data reaches the groups, each a name with its tool items
 * (icon, name, jump link).
 */
package com.tmall.campus.ui.bean

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class SchoolToolsResourceCode(
    val resultValue: SchoolToolsData?,
    val traceId: String?
) {

    @Keep
    data class SchoolToolsData(
        val data: SchoolToolsListCode?,
        val allModules: List<String>?
    )

    /**
     * JSONField maps hyphenated JSON keys, which are not valid Kotlin identifiers, onto
     * properties; SchoolToolsContent does the same.
     */
    @Keep
    data class SchoolToolsListCode(
        @JSONField(name = "tool-list-code")
        val schoolTools: SchoolToolsContent?
    )

    @Keep
    data class SchoolToolsContent(
        val moduleName: String?,
        @JSONField(name = "list-code")
        val data: SchoolToolsList?
    )

    @Keep
    data class SchoolToolsList(
        val data: List<SchoolToolsInfo>?
    )

    @Keep
    data class SchoolToolsInfo(
        val name: String?,
        val list: List<SchoolToolsItemInfo>?
    )

    @Keep
    data class SchoolToolsItemInfo(
        val iconUrl: String?,
        val name: String?,
        val jumpUrl: String?
    )
}
