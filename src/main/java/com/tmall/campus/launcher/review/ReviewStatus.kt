/*
 * Carries one nullable Android approval version; @Keep shields it from code shrinking.
 */
package com.tmall.campus.launcher.review

import androidx.annotation.Keep

@Keep
data class ReviewStatus(
    val androidApprovalVersion: String?
)
