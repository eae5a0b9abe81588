/*
 * Sends the personalised-recommendation switch to the server on the IO dispatcher and mirrors it
 * into UserPreferenceManager only when the server reports success; exceptions are printed and
 * swallowed.
 */
package com.tmall.campus.user.preference

import com.taobao.login4android.Login
import mtop.rpc.ServiceFactory2
import app.login.CampusLogger
import app.account.user.UserApi
import app.user.preference.UserPreferenceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UserPreferences {

    /**
     * 修改是否个性化推荐设置
     */
    suspend fun setRecommendSwitchStatus(open: Boolean) {
        withContext(Dispatchers.IO) {
            try {
                // Without a valid session no request is made and local state stays as it was.
                if (!Login.checkSessionValid()) {
                    CampusLogger.info("not login, skip update user info")
                    return@withContext
                }
                val response = ServiceFactory2.getInstance()
                    .create(UserApi::class.java)
                    .setItemRecommend(open)
                    ?.execute()?.data

                // A null response or a false result keeps the old local value.
                if (response?.result == true) {
                    UserPreferenceManager.updateItemRecommend(open)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
