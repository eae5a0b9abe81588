/*
 * Holds the nullable MAC, activation key and advertisString inputs for a session.
 */
package com.tmall.campus.doorlock

import androidx.annotation.Keep

@Keep
data class JSBParams(
    val macAddress: String?,
    val activationKey: String?,
    val advertisString: String?
)
