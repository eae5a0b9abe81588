/*
 * Wraps one nullable result string; @Keep keeps the class and field from being removed or renamed
 * during shrinking.
 */
package com.tmall.campus.user.biz

import androidx.annotation.Keep

@Keep
data class BlackUserRemoveStatus(val result : String?)
