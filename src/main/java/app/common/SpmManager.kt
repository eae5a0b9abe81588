/*
 * Tracks a trail of three page codes. Setting spmCnt after it already holds a value shifts the old
 * url into spmPre and the old cnt into spmUrl. The first assignment, while cnt is null or empty,
 * only stores the value.
 */
package app.common

import android.util.Log

object SpmManager {

    // 当前spm url
    var spmUrl: String? = null
        private set

    // 前一个页面spm
    var spmPre: String? = null
        private set

    // 当前spm cnt
    var spmCnt: String? = null
        set(value) {
            if (field.isNullOrEmpty()) {
                field = value
                return
            }
            spmPre = spmUrl
            spmUrl = field
            field = value
            Log.d("SpmManager", "spm pre: $spmPre, url: $spmUrl, cnt: $field")
        }

    /**
     * For example, "Home" gives "a21srm.home.0.0".
     */
    fun buildSpmCode(pageName: String): String {
        return "a21srm." + pageName.lowercase() + ".0.0"
    }
}
