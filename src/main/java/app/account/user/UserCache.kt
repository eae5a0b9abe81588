/*
 * Keeps the current user's profile, flower counts and preferences in process-wide LiveData
 * holders, and mirrors them as JSON strings in MmkvStore under fixed keys. Readers either observe
 * the holders returned by the getters or parse the stored JSON. getCachedUserInfo,
 * getUserPreference and getAdvertisePreference turn any exception into null, while readUserInfo
 * falls back to a locally built profile. User info and preferences are written to storage on the
 * calling thread, whereas flower data goes through runInBackground. clearAll resets both the
 * holders and the stored keys.
 */
package app.account.user

import androidx.lifecycle.MutableLiveData
import app.common.AppEnvironment
import app.config.ConfigValues
import app.login.CampusLogger
import app.login.LoginFacade
import app.storage.MmkvStore
import app.webbridge.launchInContext
import com.alibaba.fastjson.JSON
import com.taobao.login4android.Login
import com.tmall.campus.user.R
import com.tmall.campus.user.biz.AdvertisePreferenceInfo
import com.tmall.campus.user.biz.FlowerInfo
import com.tmall.campus.user.biz.UserInfo
import com.tmall.campus.user.biz.UserPreferenceInfo
import java.util.concurrent.atomic.AtomicBoolean

object UserCache {

    private val userInfoLiveData = MutableLiveData<UserInfo?>()
    private val flowerInfoLiveData = MutableLiveData<FlowerInfo?>()
    private val flowersUnclaimedLiveData = MutableLiveData<Int?>()
    private val pendingFlowerInfo = MutableLiveData<FlowerInfo?>()
    private val userPreferenceLiveData = MutableLiveData<UserPreferenceInfo?>()
    private val advertisePreferenceLiveData = MutableLiveData<AdvertisePreferenceInfo?>()
    private val refreshing = AtomicBoolean(false)

    /**
     * Hands out the mutable holder itself, so any caller can both observe it and post new values
     * to it.
     */
    fun getUserInfoLiveData(): MutableLiveData<UserInfo?> {
        return userInfoLiveData
    }

    fun getFlowerInfoLiveData(): MutableLiveData<FlowerInfo?> {
        return flowerInfoLiveData
    }

    fun getFlowersUnclaimedLiveData(): MutableLiveData<Int?> {
        return flowersUnclaimedLiveData
    }

    fun getUserPreferenceLiveData(): MutableLiveData<UserPreferenceInfo?> {
        return userPreferenceLiveData
    }

    fun getAdvertisePreferenceLiveData(): MutableLiveData<AdvertisePreferenceInfo?> {
        return advertisePreferenceLiveData
    }

    fun loadCachedUserInfo() {
        // The stored profile is restored only while the login session is valid; otherwise the
        // holder keeps whatever value it already had.
        if (Login.checkSessionValid()) {
            val cachedUserInfo = getCachedUserInfo()
            if (cachedUserInfo != null) {
                // postValue makes this callable from any thread; observers get the value later on
                // the main thread.
                userInfoLiveData.postValue(cachedUserInfo)
                CampusLogger.info("cache user info loaded")
            }
        }
    }

    fun getCachedUserInfo(): UserInfo? {
        return try {
            // The cast and the parse both sit inside the try, so a non-String stored value or
            // unparsable JSON ends in the catch and returns null.
            val str = MmkvStore.getValue("userInfo", "") as String
            JSON.parseObject(str, UserInfo::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun clearAll() {
        userInfoLiveData.postValue(null)
        pendingFlowerInfo.postValue(null)
        flowersUnclaimedLiveData.postValue(0)
        userPreferenceLiveData.postValue(null)
        advertisePreferenceLiveData.postValue(null)
        MmkvStore.remove("userInfo")
        MmkvStore.remove("user_preference")
        MmkvStore.remove("recommend_set")
        MmkvStore.remove("advertisement_preference")
        MmkvStore.remove("flowers")
        MmkvStore.remove("flowers_unclaimed")
        flowerInfoLiveData.postValue(null)
        // saveFlowers(null) removes the "flowers" key a second time, through runInBackground,
        // after the direct remove above.
        saveFlowers(null)
        flowersUnclaimedLiveData.postValue(0)
        saveFlowersUnclaimed(0)
    }

    fun saveUserInfo(userInfo: UserInfo) {
        MmkvStore.putValue("userInfo", JSON.toJSONString(userInfo))
    }

    fun readUserInfo(): UserInfo? {
        return try {
            // Only a thrown exception falls back to the placeholder; a parse that returns null
            // without throwing still gives null.
            JSON.parseObject(MmkvStore.getValue("userInfo", "") as String, UserInfo::class.java)
        } catch (e: Exception) {
            createLocalUserInfo()
        }
    }

    /**
     * Built from the login phone and defaults, marked as locally generated.
     */
    fun createLocalUserInfo(): UserInfo {
        val defaultAvatarUrl = LoginFacade.getDefaultAvatarUrl()
        val loginPhone = Login.getLoginPhone()
        val defaultNickname = getDefaultNickname()
        CampusLogger.info("generate local user info")
        // Fields not passed by name stay null; isLocalGenerate = true marks the result as built
        // here rather than read from storage.
        return UserInfo(null, null, campusNickName = defaultNickname, phone = loginPhone, null, null,
            avatarUrl = defaultAvatarUrl, null, null, null, null, isLocalGenerate = true, null, null, null, null)
    }

    fun getDefaultNickname(): String {
        val string = AppEnvironment.getAppContext().getString(R.string.user_default_nick)
        // The remote config value for user_default_nick wins, and the string resource serves only
        // as its fallback.
        return ConfigValues.getString("user_default_nick", string)
    }

    fun runInBackground(function: () -> Unit) {
        // The flower writers send their storage updates through launchInContext on the application
        // context.
        AppEnvironment.getAppContext().launchInContext {
            function()
        }
    }

    fun saveFlowers(flowerInfo: FlowerInfo?) {
        runInBackground {
            var jsonString: String? = null
            if (flowerInfo != null) {
                jsonString = JSON.toJSONString(flowerInfo)
            }
            // A null FlowerInfo deletes the key instead of storing anything for it.
            if (jsonString != null) {
                MmkvStore.putValue("flowers", jsonString)
            } else {
                MmkvStore.remove("flowers")
            }
        }
    }

    fun getUserPreference(): UserPreferenceInfo? {
        return try {
            val str = MmkvStore.getValue("user_preference", "") as String
            JSON.parseObject(str, UserPreferenceInfo::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun saveFlowersUnclaimed(flowers: Int) {
        runInBackground {
            // Negative counts are clamped, so saveFlowersUnclaimed(-3) stores 0, while 5 stores 5.
            MmkvStore.putValue("flowers_unclaimed", maxOf(0, flowers))
        }
    }

    fun saveUserPreference(userPreferenceInfo: UserPreferenceInfo) {
        // Writes run on the calling thread, unlike the flower writers above.
        MmkvStore.putValue("user_preference", JSON.toJSONString(userPreferenceInfo))
    }

    fun saveAdvertisePreference(adPreferenceInfo: AdvertisePreferenceInfo) {
        MmkvStore.putValue("advertisement_preference", JSON.toJSONString(adPreferenceInfo))
    }

    fun getAdvertisePreference(): AdvertisePreferenceInfo? {
        return try {
            val str = MmkvStore.getValue("advertisement_preference", "") as String
            JSON.parseObject(str, AdvertisePreferenceInfo::class.java)
        } catch (e: Exception) {
            null
        }
    }

}
