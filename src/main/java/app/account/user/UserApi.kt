package app.account.user

import mtop.rpc.Call2
import app.mtop.annotation.MtopApi
import app.mtop.annotation.ParamKey
import com.tmall.campus.user.biz.AdvertisementStatus
import com.tmall.campus.user.biz.ProfileKeysInfo
import com.tmall.campus.user.biz.RecommendStatus
import com.tmall.campus.user.biz.UserInfo
import com.tmall.campus.user.biz.UserPreferenceInfo

/**
 * 用户信息接口
 */
interface UserApi {

    //获取用户信息
    @MtopApi(value = "mtop.tmall.campus.member.app.user.get", version = "1.0")
    fun fetchUserInfo(): Call2<UserInfo>?

    //获取用户属性
    @MtopApi(value = "mtop.tmall.campus.member.user.profile.get", version = "1.0")
    fun fetchProfileKeys(@ParamKey("profileKeys") profileKeys: String): Call2<ProfileKeysInfo>?

    //设置用户属性
    @MtopApi(value = "mtop.tmall.campus.member.user.profile.set", version = "1.0")
    fun setProfileValue(
        @ParamKey("profileId") profileId: String,
        @ParamKey("profileValue") profileValue: String
    ): Call2<AdvertisementStatus>?

    //设置商品个性化推荐开关
    @MtopApi(value = "mtop.tmall.campus.guide.app.user.profile.item.recommend.set", version = "1.0")
    fun setItemRecommend(
        @ParamKey("openItemRecommend") openItemRecommend: Boolean
    ): Call2<RecommendStatus>?

    //获取用户偏好信息
    @MtopApi(value = "mtop.tmall.campus.guide.app.user.profile.get", version = "1.0")
    fun fetchUserPreference(): Call2<UserPreferenceInfo>?
}
