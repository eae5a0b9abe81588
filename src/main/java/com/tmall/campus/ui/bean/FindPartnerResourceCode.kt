/*
 * Groups partner-search categories, posts and locations into one payload in which each list may be
 * null.
 */
package com.tmall.campus.ui.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FindPartnerResourceCode(
    val categoryList: List<CategoryInfo>?,
    val posts: List<PostInfo>?,
    val location: List<LocationInfo>?
){
    @Keep
    data class CategoryInfo(
        val id: Int?,
        val name: String?,
        val image: String?
    )

    /**
     * Implements Serializable, so it can be written with Java serialization.
     */
    @Keep
    data class LocationInfo(
        val cityCode: Long?,
        val locationName: String?
    ):Serializable
}
