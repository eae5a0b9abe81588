package com.tmall.campus.user.biz

import androidx.annotation.Keep

@Keep
data class AdvertisementStatus(val result: Boolean?)
