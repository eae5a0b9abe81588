/*
 * Holds a nullable list of user entries, each with nullable blockHavanaId, campusNickName and
 * avatarUrl strings; both classes are kept from shrinking.
 */
package com.tmall.campus.user.biz

import androidx.annotation.Keep

@Keep
data class BlackUserResourceData(val users:List<BlackUserInfo>?){
    @Keep
    data class BlackUserInfo(val blockHavanaId:String?,
                             val campusNickName:String?,
                             val avatarUrl:String?)
}
