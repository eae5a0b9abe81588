/*
 * Holds a user's profile as a read-only data record, grouping social, verification and
 * linked-account details into nested records. Every field except isLocalGenerate may be null, so
 * readers must handle absent values.
 */
package com.tmall.campus.user.biz

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so its field
 * names stay as written.
 */
@Keep
data class UserInfo(
    val socialInfo: SocialInfo?,
    val midNickName: String?,
    val campusNickName: String?,
    val phone: String?,
    val realNameAuthentication: RealNameAuthentication?,
    val studentAuth: StudentAuth?,
    val avatarUrl: String?,
    val doHaveLogin: Boolean?,
    val weChatInfo: WechatInfo?,
    val taobaoInfo: TaobaoInfo?,
    val aliPayInfo: AliPayInfo?,
    val isLocalGenerate: Boolean,
    val invitationCode: String?, // 邀请码
    val bindInvitationTimeStamp: Long?, // 邀请码绑定时间戳
    val openUserId: String?,// 用户的openUserId
    val vdInfo: VDInfo?,
) {
    /**
     * isOneself is the only var in these records; changing it alters equals and hashCode, which
     * data classes derive from constructor properties.
     */
    @Keep
    data class SocialInfo(
        val encryptUserId: String?,
        val sex: Int?,
        val sexModified: Boolean?,
        val age: Int?,
        val birthday: String?,
        val showBirthday: Boolean?,
        val departmentId: Int?,
        val departmentName: String?,
        val introduction: String?,
        val personalityTags: List<PersonalTag>?,
        var isOneself: String?,
        val socialAuthType: String?,
        val socialAuthStatus: String?
    )

    @Keep
    data class RealNameAuthentication(
        val verified: Boolean?,
    )

    @Keep
    data class PersonalTag(
        val isCustom: Boolean?,
        val tagId: String?,
        val tagName: String?,
    )

    @Keep
    data class StudentAuth(
        val campusName: String?,
        val authStatus: String?,
        val enrollmentTime: String?,
        val passAuth: Boolean?,
        val successBy: String?,
        val ext: String?,
    )

    /**
     * Both flags are nullable Booleans, so a missing value stays distinct from false.
     */
    @Keep
    data class VDInfo(
        val isSyncAccount: Boolean?,
        val bindSuccess: Boolean?
    )
}
