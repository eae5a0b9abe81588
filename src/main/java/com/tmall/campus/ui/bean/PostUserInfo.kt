/*
 * Holds a user's profile as a Serializable data class; every field is nullable, flags are plain
 * strings, and only isOneself is a var.
 */
package com.tmall.campus.ui.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PostUserInfo(val id: String?, val campusNickName: String?, val avatarUrl: String?,
                        val authStatus: String?, val campusName: String?, val campusDepartmentName: String?,
                        val status: String?, val activeBlocked: String?, val passiveBlocked: String?,
                        val isForbidden: String?, val personalityLabels: List<String>?, val sex: String?,
                        val age: String?, val introduction: String?, val showBirthday: String?, var isOneself: String?,
                        val backgroundImage: String?, val socialAuthType: String?, val socialAuthStatus: String?): Serializable
