/*
 * Holds a non-null Int amount, which storageFlowerInfo serializes and setupFlowNotifies publishes.
 */
package com.tmall.campus.user.biz

import androidx.annotation.Keep

@Keep
data class FlowerInfo(val amount: Int)
