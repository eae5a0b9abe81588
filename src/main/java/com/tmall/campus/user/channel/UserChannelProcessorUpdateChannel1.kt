/*
 * Sends a user channel to the server and, only on a confirmed success, removes the local
 * "user_channel" entry, stores "user_channel_updated" as true, then syncs a settings snapshot. The
 * snapshot is taken after both writes, so the sync carries the removed channel and the new flag.
 */
package com.tmall.campus.user.channel

import shared.common.core.network.ApiClient
import shared.common.core.network.ApiResponse
import shared.common.core.settings.Settings
import shared.common.core.settings.SettingsSync
import shared.common.core.settings.store.SettingsStore
import shared.common.core.user.UserLogger
import shared.common.core.user.api.UserChannelApi

/**
 * 上传渠道号，更新成功后清除本地渠道号、标记已更新并同步设置
 */
class UserChannelProcessorUpdateChannel1(private val channel: String) {
    suspend fun invokeSuspend() {
        UserLogger.log("start update user channel: $channel")
        try {
            val api: UserChannelApi = ApiClient.getInstance().create(UserChannelApi::class.java)
            val execute: ApiResponse<UpdateChannelResult>? = api.updateChannel(channel)?.execute()
            val result: UpdateChannelResult? = execute?.body()
            UserLogger.log("user channel: $channel update result: ${result?.result}")
            // A null call, null body or a false result leaves local settings untouched, so the
            // channel stays stored.
            if (result?.result == true) {
                SettingsStore.remove("user_channel")
                SettingsStore.put("user_channel_updated", true)
                SettingsSync.sync(Settings.snapshot())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
