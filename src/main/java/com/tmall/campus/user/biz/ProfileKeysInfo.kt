/*
 * Holds a nullable list of profile entries, each a nullable profileId, profileKey and profileValue
 * triple; both classes are kept from shrinking.
 */
package com.tmall.campus.user.biz

import androidx.annotation.Keep

@Keep
data class ProfileKeysInfo(val profileItemList:List<ProfileItemInfo>?){
    @Keep
    data class ProfileItemInfo(val profileId : String?,
                               val profileKey : String?,
                               val profileValue: String?)
}
