/*
 * Holds a nullable Boolean result, so an absent value stays distinct from false.
 */
package com.tmall.campus.user.biz

import androidx.annotation.Keep

@Keep
data class RecommendStatus(val result : Boolean?)
