/*
 * Holds a WeChat user's union id and the app id and open id pairs tied to it; any field may be
 * null.
 */
package com.tmall.campus.user.biz

import androidx.annotation.Keep

@Keep
data class WechatInfo(
    val unionId: String?,//微信union id，唯一
    val openAppList: List<OpenAppInfo>?//该微信对应天猫平台的openAppId列表
) {
    @Keep
    data class OpenAppInfo(
        val appId: String?,//微信app id
        val openId: String?//微信在该appId下的用户唯一id
    )
}
