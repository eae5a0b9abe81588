/*
 * Holds an itemRecommend flag declared var, so callers can change it in place.
 */
package com.tmall.campus.user.biz

import androidx.annotation.Keep

@Keep
data class UserPreferenceInfo(
    var itemRecommend:Boolean
)
