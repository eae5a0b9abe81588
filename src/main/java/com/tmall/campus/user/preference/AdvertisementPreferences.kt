/*
 * Changes one profile flag on the server on the IO dispatcher. Only when the server reports
 * success does it write the same id and value into the cached advertisement preference, save it
 * and post it to its LiveData. Any exception is printed and swallowed.
 */
package com.tmall.campus.user.preference

import mtop.rpc.ServiceFactory2
import app.account.user.UserApi
import app.account.user.UserCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AdvertisementPreferences {

    suspend fun updateAdSwitchStatus(profileId: String, profileValue: Boolean) {
        withContext(Dispatchers.IO) {
            try {
                val response = ServiceFactory2.getInstance()
                    .create(UserApi::class.java)
                    .setProfileValue(profileId, profileValue.toString())
                    ?.execute()
                    ?.data

                // A null response at any step, or a false result, leaves the cache untouched. If
                // the LiveData holds no value, nothing is saved and null is posted.
                if (response?.result == true) {
                    val oldData =
                        UserCache.getAdvertisePreferenceLiveData().value?.apply {
                            this.profileId = profileId
                            this.adPreference = profileValue
                        }
                    oldData?.let { UserCache.saveAdvertisePreference(it) }
                    UserCache.getAdvertisePreferenceLiveData().postValue(oldData)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
