package com.tmall.campus.user.biz

import androidx.annotation.Keep

@Keep
data class AdvertisePreferenceInfo(var profileId: String?, var adPreference: Boolean?)
