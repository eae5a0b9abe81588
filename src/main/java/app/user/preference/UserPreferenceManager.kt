/*
 * Keeps the user preference current: cached data is published first, then a background request
 * fetches fresh data for a valid login session, and that data is saved to the cache and posted to
 * the LiveData.
 */
package app.user.preference

import com.taobao.login4android.Login
import com.tmall.campus.user.biz.UserPreferenceInfo
import app.account.user.UserApi
import app.account.user.UserCache
import app.login.CampusLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mtop.rpc.ServiceFactory2

object UserPreferenceManager {

    fun refreshPreference() {
        // 从缓存更新
        val injectedPreference = UserCache.getUserPreference()
        injectedPreference?.let {
            UserCache.getUserPreferenceLiveData().postValue(it)
        }

        // 远程获取
        fetchUserPreference()
    }

    fun fetchUserPreference() = GlobalScope.launch(Dispatchers.IO) {
        try {
            if (!Login.checkSessionValid()) {
                CampusLogger.info("not login, skip update user info")
                return@launch
            }
            val call = ServiceFactory2.getInstance()
                .create(UserApi::class.java)
                .fetchUserPreference()
            val response = call?.execute()
            // A null call, response or data ends the job without touching the cache.
            val preference = response?.data ?: return@launch
            savePreference(preference)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun savePreference(userPreference: UserPreferenceInfo) {
        UserCache.saveUserPreference(userPreference)
        UserCache.getUserPreferenceLiveData().postValue(userPreference)
    }

    fun updateItemRecommend(open: Boolean) {
        // Changes the current LiveData object in place and posts it again; no cache save or
        // request happens here, and when no value is set, null is posted.
        val currentPreference = UserCache.getUserPreferenceLiveData().value
        currentPreference?.itemRecommend = open
        UserCache.getUserPreferenceLiveData().postValue(currentPreference)
    }
}
