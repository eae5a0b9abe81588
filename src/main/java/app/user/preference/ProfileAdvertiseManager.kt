/*
 * Keeps the profile-advertisement preference current. Any cached value is published to its
 * LiveData first. A background request then asks the server for that profile key, and when the key
 * is found the new value is cached and published.
 */
package app.user.preference

import com.alibaba.fastjson.JSON
import com.tmall.campus.user.biz.AdvertisePreferenceInfo
import app.account.user.UserApi
import app.account.user.UserCache
import app.login.LoginFacade
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mtop.rpc.ServiceFactory2

object ProfileAdvertiseManager {

    /**
     * Produces a JSON array holding the one key, ["openProfileAdvertisement"], which is sent as
     * the request parameter.
     */
    fun buildProfileKeys(): String {
        val list = ArrayList<String>()
        list.add("openProfileAdvertisement")
        return JSON.toJSONString(list)
    }

    fun refreshAdvertisePreference() {
        // 从缓存更新
        val injectedPreference = UserCache.getAdvertisePreference()
        injectedPreference?.let {
            UserCache.getAdvertisePreferenceLiveData().postValue(it)
        }

        // 远程获取
        fetchProfileKeys(buildProfileKeys())
    }

    fun fetchProfileKeys(profileKeys: String) = GlobalScope.launch(Dispatchers.IO) {
        try {
            // Without a cpw token no request is sent, and the cached value stays as it was
            // published.
            if (!LoginFacade.hasCpwToken()) {
                return@launch
            }
            val call = ServiceFactory2.getInstance().create(UserApi::class.java)
                .fetchProfileKeys(profileKeys)
            val response = call?.execute() ?: return@launch
            val reply = response.data ?: return@launch
            val itemList = reply.profileItemList
            if (!itemList.isNullOrEmpty()) {
                for (item in itemList) {
                    if (item?.profileKey == "openProfileAdvertisement") {
                        // Only exactly "true" or "false" parse; "TRUE", "1" or a null value give
                        // null, and that null is still saved.
                        val value = item.profileValue?.toBooleanStrictOrNull()
                        val preference = AdvertisePreferenceInfo(item.profileId, value)
                        UserCache.saveAdvertisePreference(preference)
                        UserCache.getAdvertisePreferenceLiveData().postValue(preference)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
