/*
 * Data class for one page entry, with helpers that derive default index and swiper behavior from
 * its children list and groupConfig JSON. Several fields are var, so url, window and grouping can
 * be changed after construction.
 */
package model

import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.annotation.JSONField
import com.taobao.themis.kernel.container.Window
import com.taobao.themis.kernel.metaInfo.manifest.AppManifest
import com.taobao.themis.kernel.metaInfo.manifest.QueryPass
import app.util2.JsonUtils

data class PageModel(
        val id: String? = null,
        var url: String? = null,
        val version: String? = null,
        val renderer: String? = null,
        val external: Boolean = false,
        var window: Window? = null,
        val queryPass : QueryPass? = null,
        var autofocus : Boolean = false,
        var pageType: String? = null,
        var children: List<String>? = null,
        var groupConfig: JSONObject? = null,
        var fallbackStrategy: AppManifest.PageFallbackStrategy? = null,
        var enableFallback: Boolean = false
) {
    /**
     * Falls back to 0 when groupConfig is missing or reading defaultIndex throws.
     */
    fun getDefaultIndex(): Int {
        val index = try {
            groupConfig?.getIntValue("defaultIndex") ?: 0
        } catch (e: Exception) {
            0
        }
        // Out-of-range or childless cases fall back to 0. Example: defaultIndex 3 with two
        // children returns 0, and defaultIndex 1 returns 1.
        return if (children == null || index < 0 || index >= children!!.size) {
            0
        } else {
            index
        }
    }


    /**
     * Excluded from JSON serialization in both directions; gives the set strategy or else the
     * manifest default.
     */
    @get:JSONField(serialize = false, deserialize = false)
    val fallbackStrategyOrDefault: AppManifest.PageFallbackStrategy
        get() = if (fallbackStrategy != null) fallbackStrategy!! else AppManifest.PageFallbackStrategy.defaultStrategy()


    /**
     * False when groupConfig is absent, otherwise the swiperEnable flag, which defaults to false.
     */
    fun getSwiperEnabled(): Boolean {
        return if (groupConfig != null) {
            JsonUtils.getBooleanOrDefault(groupConfig!!, "swiperEnable", false)
        } else {
            false
        }
    }

    /**
     * Requires pageType exactly "swiper" and at least one child; a swiper type with null or empty
     * children returns false.
     */
    fun isSwiperPage(): Boolean {
        return "swiper" == pageType && !children.isNullOrEmpty()
    }
}
